package com.bribebex.rtclib;

public final class R {
    private R() {
    }
}
