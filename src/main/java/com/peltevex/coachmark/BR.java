/*
 * Assigns fixed integer ids to bindable names; bindings compare incoming variable and field ids
 * against them.
 */
package com.peltevex.coachmark;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int isWhatsappDisabled = 2;

  public static final int objectiveCategoryModel = 3;

  public static final int viewModel = 4;
}
