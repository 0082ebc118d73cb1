/*
 * Consumer that forwards each ResponseWrapper.Result to its dispatcher and, on null input,
 * dispatches a new Result built with code -3 instead.
 */
package unnamed;

public final class ResultConsumer implements Consumer2 {
    public final ResultDispatcher delegate;

    public ResultConsumer(ResultDispatcher resultDispatcher) {
        this.delegate = resultDispatcher;
    }

    @Override
    public final void accept(Object unwrap) {
        // An argument of any other type throws ClassCastException here.
        ResponseWrapper.Result result = (ResponseWrapper.Result) unwrap;
        if (result == null) {
            result = new ResponseWrapper.Result(-3);
        }
        this.delegate.dispatch(result);
    }
}
