/*
 * Provides a Channel wrapper that keeps the wrapped channel's authority but takes every new call
 * from a ResultSource. When the class loads, it also builds an inert ClientCall. The wrapper never
 * asks the delegate to start a call, so interceptCall's result comes from the interceptor alone.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ChannelUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        // A no-op call; the instance is not kept.
        new ClientCall<Object, Object>() {
            @Override
            public final void cancel(String param1String, Throwable param1Throwable) {
            }

            @Override
            public final void halfClose() {
            }

            @Override
            public final boolean isReady() {
                return false;
            }

            @Override
            public final void request(int param1Int) {
            }

            @Override
            public final void sendMessage(Object param1Object) {
            }

            @Override
            public final void start(ClientCall.Listener<Object> param1Listener, Metadata param1Metadata) {
            }
        };
    }

    public static final class InterceptingChannel extends Channel {
        public final Channel delegate;

        public final ResultSource interceptor;

        public InterceptingChannel(Channel param1Channel, ResultSource param1ResultSource) {
            this.delegate = param1Channel;
            // A null interceptor fails here with a message naming it. A null delegate is accepted
            // and fails only later, on getAuthority.
            this.interceptor = Preconditions.checkNotNull(param1ResultSource, "interceptor");
        }

        @Override
        public final String getAuthority() {
            return this.delegate.getAuthority();
        }

        @Override
        public final <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
            // method and callOptions are ignored, so every call, whatever its method, gets
            // whatever getResult returns at that moment.
            return this.interceptor.getResult();
        }
    }
}
