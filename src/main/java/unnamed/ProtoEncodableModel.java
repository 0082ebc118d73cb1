/*
 * Base for models encoded to protobuf through one shared encoder; each subclass supplies its
 * content through getPayload.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.ProtobufEncoder;

@Encodable
public abstract class ProtoEncodableModel {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(me.a_4).build();

    public abstract yp getPayload();
}
