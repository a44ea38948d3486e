// Stand-in for the ExoPlayer library (2.11, DefaultRenderersFactory). Nothing is rendered.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
