/*
 * Holds fixed int constants named for standalone badge settings, read statically without creating
 * any object.
 */
package com.yy.chat;

public final class R$xml {
  /**
   * Private constructor blocks instantiation, so the class serves only as a constant holder.
   */
  private R$xml() {}

  public static final int standalone_badge = 2131886084;

  public static final int standalone_badge_gravity_bottom_end = 2131886085;

  public static final int standalone_badge_gravity_bottom_start = 2131886086;

  public static final int standalone_badge_gravity_top_start = 2131886087;

  public static final int standalone_badge_offset = 2131886088;
}
