/*
 * Empty marker type; PlayerGestureListener casts it to PlayerScreen.GestureHandler.
 */
package app.player.gesture;

public interface GestureCallback {
}
