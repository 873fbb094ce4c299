package com.bravalix.qiaqia.eventbean;

/**
 * Posted when a chat draft was saved or cleared, so the conversation list reloads.
 */
public class DraftEvent {
}
