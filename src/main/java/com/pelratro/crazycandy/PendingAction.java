/*
 * Three states: no action, post a photo, or post a status update.
 */
package com.pelratro.crazycandy;

enum PendingAction {
	NONE, POST_PHOTO, POST_STATUS_UPDATE
}
