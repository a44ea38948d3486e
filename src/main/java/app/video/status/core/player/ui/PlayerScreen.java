/*
 * Inflates the player controls and wires three inputs into them: a tap toggles the control bar,
 * the play/pause button flips playWhenReady, and PlayerGestureListener handles drags through
 * GestureHandler and PlayerListenerAdapter. Every show goes through resetHideTimer, which posts
 * hideAction 3 s later, and hide cancels it, so at most one hide is pending. The rotation listener
 * is enabled on attach and disabled in release, which detach calls.
 */
package app.video.status.core.player.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrelio.application.snack_video_status.R;

import java.util.Formatter;
import java.util.Locale;

import app.player.gesture.GestureCallback;
import app.player.gesture.PlayerGestureListener;
import app.player.rotation.RotationController;
import app.player.source.VideoItem;
import app.player.ui.PlayerController;
import app.player.ui.PlayerListenerAdapter;
import app.ui.quality.adapter.QualityAdapter;
import com.google.android.exoplayer2.Player;

/**
 * The player's controller view: title line, quality label and play/pause button (hidden and shown
 * by a tap, hidden again 3 s after the last use), the gesture overlay, swipe gestures and
 * sensor rotation.
 */
public class PlayerScreen extends FrameLayout {

    public Player player;
    public boolean locked;
    public TextView gestureInfo;
    public View hint;
    public TextView qualityText;
    public final StringBuilder formatBuilder = new StringBuilder();
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public final RotationController rotationController;
    private QualityAdapter.ViewHolderCallback visibilityCallback;
    private final View controls;
    private final TextView titleText;
    private final ImageButton playPause;
    /**
     * One Runnable instance is kept so removeCallbacks cancels exactly the hide that postDelayed
     * queued.
     */
    private final Runnable hideAction = this::hide;

    public PlayerScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.player_screen, this);
        controls = findViewById(R.id.controls);
        titleText = findViewById(R.id.title);
        qualityText = findViewById(R.id.qualityText);
        playPause = findViewById(R.id.playPause);
        gestureInfo = findViewById(R.id.gestureInfo);
        hint = findViewById(R.id.hint);
        playPause.setOnClickListener(view -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
            // Using the button counts as activity, so the 3 s hide countdown restarts.
            resetHideTimer();
        });
        // Reached only by a tap: the gesture listener takes the touch stream once a drag starts.
        setOnClickListener(view -> {
            if (controls.getVisibility() == VISIBLE) {
                hide();
            } else {
                resetHideTimer();
            }
        });
        setOnTouchListener(new PlayerGestureListener(context, new GestureHandler(this), new PlayerListenerAdapter(this)));
        rotationController = new RotationController(context, new PlayerController(this));
    }

    public void setPlayer(Player player) {
        this.player = player;
        // The icon is refreshed even for a null player, which shows play. The hide timer starts
        // only for a real player.
        updatePlayPause();
        if (player != null) {
            resetHideTimer();
        }
    }

    public void updatePlayPause() {
        // Pause shows only while a player exists and wants to play; a paused or missing player
        // shows play.
        playPause.setImageResource(player != null && player.getPlayWhenReady() ? R.drawable.player_pause : R.drawable.player_play);
    }

    public void setMediaSource(VideoItem item) {
        titleText.setText(item.title + "\n" + item.subTitle);
    }

    public void setVisibilityCallback(QualityAdapter.ViewHolderCallback callback) {
        visibilityCallback = callback;
        // The quality label is visible only while a callback is set.
        qualityText.setVisibility(callback == null ? GONE : VISIBLE);
    }

    public void resetHideTimer() {
        controls.setVisibility(VISIBLE);
        // Removing first keeps a single pending hide: calls at 0 s and again at 2 s hide the
        // controls at 5 s, not at 3 s.
        removeCallbacks(hideAction);
        postDelayed(hideAction, 3000);
    }

    public void hide() {
        removeCallbacks(hideAction);
        controls.setVisibility(GONE);
    }

    /** There is one window only, so windowIndex is not needed. */
    public void seekTo(int windowIndex, long positionMs) {
        // Needs setPlayer to have been given a player first, or this dereferences null.
        player.seekTo(positionMs);
    }

    /** side: 1 landscape, 0 portrait, -1 leave as it is. */
    public void setOrientation(int side) {
        if (side == -1) {
            return;
        }
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is reached, because a view's context may
        // wrap its activity. A chain with no Activity ends the loop and nothing changes.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // side 1 requests sensor landscape, so either landscape direction follows the device. Any
        // other value except -1 gives portrait.
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(side == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void release() {
        removeCallbacks(hideAction);
        // Stops the orientation sensor listener so it no longer reports once the view is gone.
        rotationController.listener.disable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sensor listening runs only while attached, and a view attached again after a detach
        // enables it again.
        rotationController.listener.enable();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /** Shows message with icon above it in the gesture overlay, in place of the hint. */
    public static void showOverlay(PlayerScreen screen, String message, int iconRes) {
        // The hint and the gesture info share the overlay, so the hint is hidden whenever a
        // message is shown.
        screen.hint.setVisibility(GONE);
        screen.gestureInfo.setVisibility(VISIBLE);
        screen.gestureInfo.setText(message);
        screen.gestureInfo.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(screen.getContext(), iconRes), null, null);
    }

    /** Gives the gesture listener its player (see PlayerListenerAdapter). */
    public interface PlayerEventListener {
    }

    public static final class GestureHandler implements GestureCallback {
        public final PlayerScreen screen;

        public GestureHandler(PlayerScreen screen) {
            this.screen = screen;
        }
    }
}
