/*
 * Mutable fields that CompositeHandler.buildFlowParams fills; each is false or null until set.
 */
package billing;

import java.util.List;

import updates.UpdateParams;

/** The purchase-flow parameters CompositeHandler.buildFlowParams fills. */
public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public UpdateParams updateParams;
    public List<Object> additionalItems;
}
