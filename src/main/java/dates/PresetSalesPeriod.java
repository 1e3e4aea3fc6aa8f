/*
 * Member-less abstract class tying its subclasses to the SalesPeriod interface.
 */
package dates;

public abstract class PresetSalesPeriod implements SalesPeriod {


}
