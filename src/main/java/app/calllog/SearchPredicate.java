/*
 * Adapts a Kotlin Function1 that returns a Boolean into a java.util.function.Predicate, so a
 * NumberMatchPredicate can be passed where Java expects a Predicate.
 */
package app.calllog;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class SearchPredicate implements Predicate {
    public final Function1 function;

    public SearchPredicate(NumberMatchPredicate function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) this.function.invoke(obj)).booleanValue();
    }
}
