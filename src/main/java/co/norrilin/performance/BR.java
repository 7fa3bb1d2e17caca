package co.norrilin.performance;

/**
 * Ids of the binding variables; _all (0) means every property of an observed object changed.
 * The numbers match com.peltevex.coachmark.BR, as every module of one data binding build shares them.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int isWhatsappDisabled = 2;

  public static final int objectiveCategoryModel = 3;

  public static final int viewModel = 4;
}
