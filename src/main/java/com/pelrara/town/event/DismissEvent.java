/*
 * An empty EventBus event posted when an IconDialog finishes closing; WalkFragment refreshes on
 * it.
 */
package com.pelrara.town.event;

public class DismissEvent {
}
