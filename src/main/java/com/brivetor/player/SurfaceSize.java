/*
 * Enumerates six named surface sizing modes, each constant carrying no fields or behavior.
 */
package com.brivetor.player;

public enum SurfaceSize  {
    SURFACE_BEST_FIT,
    SURFACE_FIT_SCREEN,
    SURFACE_FILL,
    SURFACE_16_9,
    SURFACE_4_3,
    SURFACE_ORIGINAL
}
