// Stand-in for TMSDK (not served): its configuration.
package com.tmsdk;

public abstract class AbsTMSConfig {
    public abstract String getServerAddress();
}
