package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.bribebex.app.rtcservice.RTCForegroundService;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;


/**
 * Coroutine body that splits a received byte message into a 147-byte header and a payload, then
 * passes both to the action handler.
 */
public final class ReceivePostMessageBytesAction {
   public final RTCMessageHandler this$0;
   public final byte[] $bytes;
   public final RTCForegroundService $service;

   public ReceivePostMessageBytesAction(RTCMessageHandler handler, byte[] bytes, RTCForegroundService service) {
      this.this$0 = handler;
      this.$bytes = bytes;
      this.$service = service;
   }
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RTCForegroundService service = this.$service;
      byte[] bytes = this.$bytes;

      RtcRequestRouter router;
      try {
         if(service != null) {
            router = service.connectionTracker;
         } else {
            router = null;
         }

         // Uses a new router when the service is null or has no tracker, so the handler calls
         // below always have a target.
         if(router == null) {
            router = new RtcRequestRouter();
         }
      } catch (Exception e) {
         e.printStackTrace();
         SqlBuilder.concat("RTCMessageHandler receiveFileMessage Error: ", e.getMessage());
         throw e;
      }

      try {
         ByteBuffer buffer;
         if(bytes != null) {
            buffer = ByteBuffer.wrap(bytes);
         } else {
            buffer = null;
         }

         // The first 147 bytes carry the connection info, the rest is the payload.
         Number payloadLength;
         if(buffer != null) {
            // 1000 bytes gives an 853-byte payload. Fewer than 147 bytes gives a negative length,
            // and the array allocation throws NegativeArraySizeException.
            payloadLength = buffer.limit() - 147;
         } else {
            payloadLength = null;
         }

         byte[] header = new byte[147];
         byte[] payload = null;
         if(payloadLength != null) {
            payload = new byte[payloadLength.intValue()];
         }

         // With null bytes nothing is read and payload stays null.
         if(buffer != null) {
            buffer.get(header, 0, 147);
         }

         if(payload != null) {
            buffer.get(payload, 0, payload.length);
         }

         String connectionInfo = new String(header, kotlin.text.Charsets.UTF_8);
         AppUtils.log(" receivePostMessageBytes connectionInfoString " + connectionInfo);
         // The first "_"-separated part is the connect id. The remaining parts are joined back
         // with "_" as the connection data.
         List<String> parts = kotlin.text.StringsKt.split(connectionInfo, new String[]{"_"}, false, 0);
         String connectId = parts.get(0);
         String connectionData = String.join("_", parts.subList(1, parts.size()));
         if(connectId != null) {
            // Records the id's connection data before the payload is handed on.
            HashMap<String, String> connectIdMap = router.getActionHandler().pendingValues;
            Intrinsics.checkNotNullExpressionValue(connectIdMap, "rtcWebFormBridge.actionHandler.connectIdMap");
            connectIdMap.put(connectId, connectionData);
            router.getActionHandler().receivePostMessageChunk(connectId, connectionData, payload);
         }
      } catch (Exception e) {
         e.printStackTrace();
         SqlBuilder.concat("RTCMessageHandler receiveFileMessage Error: ", e.getMessage());
         throw e;
      }

      return Unit.INSTANCE;
   }

    /** Runs the work now, on the caller's coroutine. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
