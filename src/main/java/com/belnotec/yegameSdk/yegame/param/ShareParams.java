package com.belnotec.yegameSdk.yegame.param;

/**
 * What the game shares; no channel here offers sharing, so it carries nothing yet.
 */
public class ShareParams {
}
