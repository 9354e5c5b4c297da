// Stand-in for the Unity engine's player activity, the game's screen; the engine is not rebuilt.
package com.unity3d.player;

import android.app.Activity;

/**
 * This stub shows nothing, unlike Unity's activity, which creates its player view in onCreate.
 */
public class UnityPlayerActivity extends Activity {
}
