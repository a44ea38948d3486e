/*
 * Turns touches on the player view into one of three gestures. A mostly horizontal drag seeks, a
 * steep drag on the right of the screen changes media volume, and one on the left changes window
 * brightness. onTouch picks the gesture and records it in gestureMode: 0 none, 1 volume, 2
 * brightness, 3 seek. The mode stays until the next touch-down. Seeking runs through seekOnSwipe,
 * and all feedback goes through the callback's screen: overlay, hide timer and seek.
 */
package app.player.gesture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrelio.application.snack_video_status.R;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.util.Util;
import app.player.ui.PlayerListenerAdapter;
import app.video.status.core.player.ui.PlayerScreen;

public class PlayerGestureListener implements View.OnTouchListener {
    public final Context context;
    public final app.player.gesture.GestureCallback callback;
    public final app.video.status.core.player.ui.PlayerScreen.PlayerEventListener playerView;
    public final Timeline.Window window;
    public AudioManager audioManager;
    /**
     * Set to 0 only on touch-down; once it is non-zero, the other gestures are blocked for the
     * rest of the touch.
     */
    public int gestureMode;
    public float startY;
    public int maxVolume;
    public float startX;
    /**
     * Y of the last applied vertical step, or -1 between touches, so dY is measured per step
     * rather than from touch-down.
     */
    public float lastY;
    /**
     * Stays true until a first brightness step has seeded the window brightness; it also stays
     * true when auto brightness could not be switched off.
     */
    public boolean canChangeBrightness;
    /**
     * Volume as a float, so small drags add up before the integer stream volume changes.
     */
    public float startVolume;
    public boolean enabled;
    public int screenSize;
    /**
     * Player position when the current seek swipe began; each seek of the swipe is measured from
     * it.
     */
    public long seekStartPosition;

    public PlayerGestureListener(Context context, app.player.gesture.GestureCallback callback, app.video.status.core.player.ui.PlayerScreen.PlayerEventListener playerView) {
        super();
        gestureMode = 0;
        startX = -1.0F;
        lastY = -1.0F;
        canChangeBrightness = true;
        enabled = true;
        this.context = context;
        this.callback = callback;
        audioManager = (AudioManager) context.getSystemService("audio");
        this.playerView = playerView;
        window = new Timeline.Window();
        // The audio service of the application context replaces the one from the given context.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");

        if (this.audioManager != null) {
            // Stream 3 is the music stream; without an audio service, maxVolume stays 0.
            maxVolume = this.audioManager.getStreamMaxVolume(3);
        }
    }

    /**
     * dX is horizontal travel in centimetres since touch-down. wanted divides the jump, so
     * vertical drift slows the seek, and a wanted of 0 counts as 1. Travel under 1 cm does
     * nothing.
     */
    public final void seekOnSwipe(int wanted, float dX, boolean continueSwipe) {
        if (wanted == 0) {
            wanted = 1;
        }

        if (Math.abs(dX) < 1.0F) {
            return;
        }
        Player player = ((PlayerListenerAdapter) this.playerView).source.player;
        Timeline timeline = null;
        if (player != null) {
            timeline = player.getCurrentTimeline();
        }
        boolean seekable = false;

        // Seeking needs a non-empty timeline whose current window is seekable; otherwise the mode
        // stays unchanged.
        if (timeline != null && !timeline.isEmpty()) {
            timeline.getWindow(player.getCurrentWindowIndex(), window);
            seekable = window.isSeekable;
        }

        // Only mode 0 or 3 can seek, so a drag already used for volume or brightness never seeks.
        if (seekable && (gestureMode == 3 || gestureMode == 0)) {
            Player player2 = ((PlayerListenerAdapter) playerView).source.player;
            // dX runs from the touch-down point, so every seek of the swipe starts from the
            // position the swipe began at.
            if (gestureMode == 0) {
                seekStartPosition = player2.getCurrentPosition();
            }
            gestureMode = 3;
            long length = player2.getDuration();
            long position = seekStartPosition;
            // At least 3 s, growing with the fourth power of dX/8, with the sign of dX. With
            // wanted 1, dX 2 gives 3000 + 0.0039 × 600000 ≈ 5343 ms, and dX 4 gives 40500 ms. A
            // wanted of 2 halves both.
            int seekMs = (int) (Math.signum(dX) * ((3000.0 + Math.pow((dX / 8.0f), 4.0) * 600000.0) / (double) wanted));

            // Clamps the target to the range 0 to duration: at position 50000 of 60000, a +40500
            // jump becomes +10000.
            if (seekMs > 0 && (seekMs + position) > length) {
                seekMs = (int) (length - position);
            }
            if (seekMs < 0 && (seekMs + position) < 0) {
                seekMs = (int) (-position);
            }

            // With a duration of 0 or less nothing is seeked, even though the mode is already 3.
            if (length > 0L) {
                long seekTo = position + seekMs;
                boolean forward = seekMs > 0;
                if (callback != null && !((PlayerScreen.GestureHandler) callback).screen.locked) {
                    ((PlayerScreen.GestureHandler) callback).screen.resetHideTimer();
                    ((PlayerScreen.GestureHandler) callback).screen.seekTo(((PlayerScreen.GestureHandler) callback).screen.player.getCurrentWindowIndex(), seekTo);
                    if (((PlayerScreen.GestureHandler) callback).screen.gestureInfo != null) {
                        if (((PlayerScreen.GestureHandler) callback).screen.hint != null && ((PlayerScreen.GestureHandler) callback).screen.hint.getVisibility() == 0) {
                            ((PlayerScreen.GestureHandler) callback).screen.hint.setVisibility(8);
                        }

                        ((PlayerScreen.GestureHandler) callback).screen.gestureInfo.setVisibility(0);
                        TextView gestureInfo = ((PlayerScreen.GestureHandler) callback).screen.gestureInfo;
                        PlayerScreen playerScreen = ((PlayerScreen.GestureHandler) callback).screen;
                        Player player3 = playerScreen.player;
                        long currentDuration = player3 == null ? 0L : player3.getDuration();

                        // "target / duration", the target part in the accent colour
                        SpannableString message = new SpannableString(Util.getStringForTime(playerScreen.formatBuilder, playerScreen.formatter, seekTo) + "/" + Util.getStringForTime(playerScreen.formatBuilder, playerScreen.formatter, currentDuration));

                        // Splits the text at the slash: the target time takes the theme's accent
                        // colour and the duration white.
                        int messageIndex = message.toString().indexOf("/");
                        TypedValue color = new TypedValue();
                        TypedArray attrs = playerScreen.getContext().obtainStyledAttributes(color.data, new int[] {R.attr.colorAccent});
                        // Falls back to colour 0 if the theme lacks colorAccent.
                        int colorId = attrs.getColor(0, 0);
                        attrs.recycle();
                        ForegroundColorSpan colorSpanStyle = new ForegroundColorSpan(colorId);

                        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(-1);
                        message.setSpan(colorSpanStyle, 0, messageIndex, 17);
                        message.setSpan(whiteSpan, messageIndex, message.toString().length(), 17);
                        gestureInfo.setText(message);

                        int drawableId;
                        if (forward) {
                            drawableId = R.drawable.ic_fast_forward_white_36dp;
                        } else {
                            drawableId = R.drawable.ic_fast_rewind_white_36dp;
                        }

                        Drawable img = ContextCompat.getDrawable(((PlayerScreen.GestureHandler) callback).screen.getContext(), drawableId);
                        ((PlayerScreen.GestureHandler) callback).screen.gestureInfo.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
                    }
                }

            }
        }
    }

    /**
     * Returns true only while a gesture mode is set. A touch-down is therefore never consumed, and
     * a lift that ends a gesture is, since lifting keeps the mode. When disabled, every event
     * passes through unhandled.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!enabled) {
            return false;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (screenSize == 0) {
            // Computed once, on the first touch, as the shorter display side; volume and
            // brightness steps are scaled by it.
            screenSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
        float dY = 0.0f;
        float dX = 0.0f;
        if (startX != -1.0f && lastY != -1.0f) {
            dY = event.getRawY() - lastY;
            dX = event.getRawX() - startX;
        }

        // Ratio of vertical to horizontal travel. With dX 0 it is infinite, which counts as steep,
        // or NaN, which fails the > 2 test and so counts as a seek.
        float distanceH = Math.abs(dY / dX);
        // Horizontal travel since touch-down, converted from pixels to centimetres through the
        // horizontal dpi.
        float distance = (event.getRawX() - startX) / displayMetrics.xdpi * 2.54f;
        // Seek divisor from vertical drift since touch-down, in inches: no drift gives 1 and one
        // inch gives 3.
        float step = (0.5f + Math.abs(startY - event.getRawY()) / displayMetrics.xdpi) * 2.0f;
        step = Math.max(1.0f, step);

        switch (event.getAction()) {
            case 0:
                gestureMode = 0;
                startX = event.getRawX();
                this.startVolume = (this.audioManager.getStreamVolume(3));
                lastY = startY = event.getRawY();
                break;
            case 1:
                // Lifting during a seek applies the final travel once more, then fades out and
                // hides the overlay.
                if (gestureMode == 3) {
                    seekOnSwipe(Math.round(step), distance, true);
                }
                if (gestureMode != 0) {
                    if (callback != null) {
                        if (((PlayerScreen.GestureHandler) callback).screen.gestureInfo != null) {
                            ((PlayerScreen.GestureHandler) callback).screen.gestureInfo.startAnimation(AnimationUtils.loadAnimation(((PlayerScreen.GestureHandler) callback).screen.getContext(), android.R.anim.fade_out));
                            ((PlayerScreen.GestureHandler) callback).screen.gestureInfo.setVisibility(8);
                        }
                    }
                }
                // Reset to -1 so events before the next touch-down compute zero deltas.
                startX = -1.0F;
                lastY = -1.0F;
                break;
            case 2:
                // A move seeks when seeking is already active or vertical travel is at most twice
                // the horizontal. In volume or brightness mode, seekOnSwipe then returns without
                // seeking.
                if (gestureMode == 3 || !(distanceH > 2.0f)) {
                    seekOnSwipe(Math.round(step), distance, false);
                } else {
                    // Steps under 5% of the short side, 54 px on a 1080 px side, are left
                    // unconsumed. lastY is not moved here, so travel adds up until a step passes.
                    if (Math.abs(dY / screenSize) < 0.05D) {
                        return false;
                    }

                    // Re-anchors at this point, so the next dY and ratio are per step and the side
                    // tests below use the current finger X.
                    startX = event.getRawX();
                    lastY = event.getRawY();

                    // Right of 4/7 of the width is volume and left of 3/7 is brightness; the
                    // middle seventh changes neither.
                    if ((int) startX > displayMetrics.widthPixels * 4 / 7 && (gestureMode == 0 || gestureMode == 1)) {
                        int startingVolume = (int) startVolume;
                        gestureMode = 1;
                        // A drag up raises the volume. With a 1080 px side and maxVolume 15, a 108
                        // px upward step adds 1.5; the stream gets the integer part, clamped to
                        // 0..maxVolume.
                        float delta = -dY / (float) screenSize * maxVolume;
                        startVolume += delta;
                        int newVolume = (int) Math.min(Math.max(startVolume, 0.0F), maxVolume);

                        if (delta != 0.0f) {
                            boolean showVolumeUI = newVolume > startingVolume;
                            // Set silently first. If the stream did not take the value, it is set
                            // again with flag 1, which shows the system volume UI.
                            audioManager.setStreamVolume(3, newVolume, 0);
                            int tmp = audioManager.getStreamVolume(3);

                            if (newVolume != tmp) {
                                audioManager.setStreamVolume(3, newVolume, 1);
                            }

                            gestureMode = 1;
                            // Integer percentage: 9 of 15 gives 60.
                            int resId = newVolume * 100 / maxVolume;
                            // Mute icon when the read-back volume is 0, up when the new level is
                            // above the one before this step, otherwise down.
                            int direction = tmp == 0 ? 0 : (showVolumeUI ? 1 : -1);
                            if (callback != null) {
                                ((PlayerScreen.GestureHandler) callback).screen.resetHideTimer();

                                int volumeIcon;
                                if (direction == 0) {
                                    volumeIcon = R.drawable.ic_volume_mute_white_36dp;
                                } else if (direction == 1) {
                                    volumeIcon = R.drawable.ic_volume_up_white_36dp;
                                } else {
                                    volumeIcon = R.drawable.ic_volume_down_white_36dp;
                                }

                                PlayerScreen.showOverlay(((PlayerScreen.GestureHandler) callback).screen, ((PlayerScreen.GestureHandler) callback).screen.getContext().getString(R.string.volume_changing, resId), volumeIcon);
                            }
                        }
                    }

                    if ((int) startX < displayMetrics.widthPixels * 3 / 7 && (gestureMode == 0 || gestureMode == 2)) {
                        gestureMode = 2;
                        brightnessInit:
                        if (this.canChangeBrightness) {
                            if (this.context instanceof Activity) {
                                Activity activity = (Activity) this.context;
                                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                                // -1 means the window follows the system setting; 0.6 is then the
                                // starting value.
                                float newBrightness = attributes.screenBrightness != -1.0f ? attributes.screenBrightness : 0.6f;

                                try {
                                    // In automatic mode (1), the system is switched to manual, but
                                    // only if this app may write settings.
                                    if (Settings.System.getInt(activity.getContentResolver(), "screen_brightness_mode") == 1) {
                                        boolean hasPermission;
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            hasPermission = Settings.System.canWrite(activity);
                                        } else {
                                            hasPermission = true;
                                        }

                                        if (hasPermission) {
                                            Settings.System.putInt(activity.getContentResolver(), "screen_brightness_mode", 0);
                                        } else {
                                            // Auto brightness cannot be switched off: the window
                                            // still starts from newBrightness, and the rest of
                                            // the setup is skipped
                                            attributes.screenBrightness = newBrightness;
                                            activity.getWindow().setAttributes(attributes);
                                            break brightnessInit;
                                        }
                                    } else if (newBrightness == 0.6f) {
                                        // In manual mode with no window override, the system value
                                        // (0 to 255) is scaled to 0 to 1, so 153 gives 0.6.
                                        newBrightness = (Settings.System.getInt(activity.getContentResolver(), "screen_brightness") / 255.0f);
                                    }
                                } catch (Settings.SettingNotFoundException exception) {
                                    exception.printStackTrace();
                                }

                                attributes.screenBrightness = newBrightness;
                                activity.getWindow().setAttributes(attributes);
                                this.canChangeBrightness = false;
                            }
                        }

                        gestureMode = 2;
                        float deltaScreen = -dY / (float) screenSize;
                        if (this.context instanceof Activity) {
                            Activity activity = (Activity) this.context;
                            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                            // A drag up brightens by dY over the short side; the result is kept
                            // between 0.01 and 1.
                            attributes.screenBrightness = Math.min(Math.max(attributes.screenBrightness + deltaScreen, 0.01F), 1.0F);
                            activity.getWindow().setAttributes(attributes);
                            // The percentage also picks one of seven icons in 15-point bands, so
                            // 50 gives the fourth.
                            int resId = (int) (float) Math.round(100.0F * attributes.screenBrightness);
                            if (callback != null) {
                                ((PlayerScreen.GestureHandler) callback).screen.resetHideTimer();
                                String message = ((PlayerScreen.GestureHandler) callback).screen.getContext().getString(R.string.brightness_changing, resId);
                                if (resId <= 15) {
                                    resId = R.drawable.ic_brightness_1_white_36dp;
                                } else if (resId <= 30) {
                                    resId = R.drawable.ic_brightness_2_white_36dp;
                                } else if (resId <= 45) {
                                    resId = R.drawable.ic_brightness_3_white_36dp;
                                } else if (resId <= 60) {
                                    resId = R.drawable.ic_brightness_4_white_36dp;
                                } else if (resId <= 75) {
                                    resId = R.drawable.ic_brightness_5_white_36dp;
                                } else if (resId <= 90) {
                                    resId = R.drawable.ic_brightness_6_white_36dp;
                                } else {
                                    resId = R.drawable.ic_brightness_7_white_36dp;
                                }

                                PlayerScreen.showOverlay(((PlayerScreen.GestureHandler) callback).screen, message, resId);
                            }
                        }
                    }

                }
                break;
            default:
                break;
        }

        return this.gestureMode != 0;
    }
}
