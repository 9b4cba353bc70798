/*
 * Holds a single m1_2 created when the class loads; a() returns it.
 */
package com.google.android.play.core.assetpacks;

final class l1 {
  private static final m1_2 a = new m1_2();

  static m1_2 a() {
    return a;
  }
}
