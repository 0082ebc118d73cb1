// Part of the Truecaller SDK stand-in (see TcSdk): the options as the SDK keeps them.
package com.truecaller.android.sdk.oAuth;

public class SdkOptionsDataBundle {
}
