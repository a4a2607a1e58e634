/*
 * A static no-op method, so calling it changes nothing in the back handling.
 */
package com.torrivel.app_live.Activity;

/**
 * Called first by ActivityStreamVideo's back handling. Nothing in the app gives it more to do.
 */
public final class BackPressHook {
    public static void onBack() {
    }
}
