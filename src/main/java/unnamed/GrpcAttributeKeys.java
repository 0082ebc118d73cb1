/*
 * Holds two shared keys, named by gRPC attribute strings, for a security level and a nested set of
 * extras.
 */
package unnamed;

import io.grpc.SecurityLevel;

public final class GrpcAttributeKeys {
    public static final ContextExtras.Key<SecurityLevel> SECURITY_LEVEL_KEY = new ContextExtras.Key<>("io.grpc.internal.GrpcAttributes.securityLevel");

    public static final ContextExtras.Key<ContextExtras> CLIENT_EAG_ATTRS_KEY = new ContextExtras.Key<>("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
