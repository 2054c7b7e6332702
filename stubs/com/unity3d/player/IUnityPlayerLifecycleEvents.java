package com.unity3d.player;

/**
 * Stand-in for the Unity engine's lifecycle callback interface, which can't be had here: the engine
 * calls these when the player unloads or quits.
 */
public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
