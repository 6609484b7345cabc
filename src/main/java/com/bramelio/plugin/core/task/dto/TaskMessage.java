/*
 * Empty message type passed to BasePayTask.modelCallBack; it carries no fields.
 */
package com.bramelio.plugin.core.task.dto;

public class TaskMessage {
}
