/*
 * A shared one-argument function that maps a regex MatchResult to the text it matched. The
 * argument must be non-null, and one stateless INSTANCE serves every caller.
 */
package app.adapters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;

public final class ValueGetterLambda extends Lambda implements Function1 {
    public static final ValueGetterLambda INSTANCE = new ValueGetterLambda();

    public ValueGetterLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult valueProvider = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(valueProvider, "it");
        return valueProvider.getValue();
    }
}
