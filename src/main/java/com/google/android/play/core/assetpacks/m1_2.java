package com.google.android.play.core.assetpacks;

/** The one instance that l1 holds. */
final class m1_2 {
}
