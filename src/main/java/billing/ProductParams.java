package billing;

import org.json.JSONObject;

/** One product of a purchase flow, as CompositeHandler.buildFlowParams reads it. */
public final class ProductParams {
    public final Details details;

    public ProductParams(Details details) {
        this.details = details;
    }

    /** The product's details JSON. */
    public static final class Details {
        /**
         * The product's raw details; the flow reads fields straight from this JSON.
         */
        public final JSONObject json;

        public Details(JSONObject json) {
            this.json = json;
        }
    }
}
