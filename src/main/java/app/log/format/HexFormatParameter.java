/*
 * Formats an argument for %h or %H by passing the argument's hashCode to the visitor as a
 * hexadecimal value.
 */
package app.log.format;

import com.google.common.flogger.backend.FormatChar;
import com.google.common.flogger.backend.FormatOptions;
import com.google.common.flogger.parameter.Parameter;
import com.google.common.flogger.parameter.ParameterVisitor;

/**
 * {@link Parameter} implementation for {@code "%h"} and {@code "%H"} formats.
 */

public final class HexFormatParameter extends Parameter {
    public final FormatOptions caseOptions;

    public HexFormatParameter(FormatOptions options, int index, FormatOptions caseOptions) {
        super(options, index);
        this.caseOptions = caseOptions;
    }

    @Override
    public final void accept(ParameterVisitor visitor, Object obj) {
        // Calls hashCode directly, so a null argument throws NullPointerException. The options
        // passed on are the ones given to super, not caseOptions.
        visitor.visit(obj.hashCode(), FormatChar.HEX, getFormatOptions());
    }

    @Override
    public final String getFormat() {
        return caseOptions.shouldUpperCase() ? "%H" : "%h";
    }
}
