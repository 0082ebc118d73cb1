/*
 * A zero-argument function that calls reset on the held Resettable and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResetLambda extends BaseLambda implements ZeroArgFunction {

public final Resettable target;

public ResetLambda(Resettable receiver) {
super(0);
this.target = receiver;
}

@Override
public final Object invoke() {
target.reset();
return Unit.INSTANCE;
}
}
