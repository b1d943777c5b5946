/*
 * Sends log events through one of two transports, chosen per event by the LogConfig's encoding id:
 * id 0 uses a JSON transport and any other id a protobuf one. The constructor builds both over the
 * same d5.g_2 obtained for destination e5.a_2.e, and builds the JSON one only when that
 * destination lists a "json" encoding. log calls encodeEvent to turn a LogRequest into a byte
 * payload at priority VERY_LOW and passes it to the chosen transport's a method.
 */
package app.codec;

import android.content.Context;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import w6.og_2;

public final class LogTransport implements LogSink {
    public final LogConfig source;
    /**
     * Not final, and left null when the destination lacks JSON; log then drops id 0 events.
     */
    public b9.s_2 jsonTransport;
    public final b9.s_2 protoTransport;

    public LogTransport(final Context context, final LogConfig source) {
        this.source = source;
        final e5.a_2 destination = e5.a_2.e;
        g5.w_2.b(context);
        final d5.g_2 c = g5.w_2.a().c(destination);
        // The JSON transport only exists when the destination supports that encoding.
        if (e5.a_2.d.contains(new d5.b_2("json"))) {
            this.jsonTransport = new b9.s_2<>(new v6.a0_2(c));
        }
        this.protoTransport = new b9.s_2<>(new og_2(c, 1));
    }

    public static d5.c_2 encodeEvent(final LogConfig logConfig, final LogRequest logRequest) {
        final int encodingId = logConfig.getEncodingId();
        final LogRequestImpl logRequestImpl = (LogRequestImpl)logRequest;
        // Worked values: id 0 gives 0 ^ 1 = 1, so isJson is true; id 1 gives 0 and id 2 gives 3,
        // so isJson is false for every id except 0.
        logRequestImpl.fields.isJson = 1 == (encodingId ^ 1);
        final RequestFields fields = logRequestImpl.fields;
        fields.enabled = Boolean.FALSE;
        // The request fields are set before being wrapped into the event, so both encoding
        // branches see isJson and enabled already in place.
        logRequestImpl.event.b = new RequestHolder(fields);
        SharedInstance.getInstance();
        // Encoding id 0 writes JSON, any other id writes protobuf.
        if (encodingId == 0) {
            final n4.b_2 set2 = logRequestImpl.event;
            final LogRecord set3 = new LogRecord(set2);
            final t9.e_2 set4 = new t9.e_2();
            i7.d0_2.c.b(set4);
            set4.d = true;
            final StringWriter set5 = new StringWriter();
            try {
                final t9.f_2 set6 = new t9.f_2(set5, set4.a, set4.b, set4.c, set4.d);
                set6.g(set3);
                set6.i();
                set6.b.flush();
            }
            catch (IOException ex) {}
            try {
                final byte[] bytes = set5.toString().getBytes("utf-8");
                return new d5.a_2<>(bytes, d5.d_2.VERY_LOW);
            }
            catch (UnsupportedEncodingException ex2) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", ex2);
            }
        }
        final n4.b_2 set7 = logRequestImpl.event;
        final LogRecord set8 = new LogRecord(set7);
        final ProtoEncoderBuilder set9 = new ProtoEncoderBuilder();
        i7.d0_2.c.b(set9);
        // The context gets its own copies of the builder's encoder maps.
        final HashMap set10 = new HashMap<>(set9.objectEncoders);
        final HashMap set11 = new HashMap<>(set9.valueEncoders);
        final FallbackEncoder set12 = set9.fallbackEncoder;
        final ByteArrayOutputStream set13 = new ByteArrayOutputStream();
        try {
            final ProtoEncoderContext context = new ProtoEncoderContext(set13, set10, set11, set12);
            // Encoding starts at the LogRecord wrapper; if no encoder is registered for that
            // class, an EncodingException is thrown.
            final Encoder encoder = (ObjectEncoder)set10.get(LogRecord.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogRecord.class)));
            }
            encoder.encode(set8, context);
        }
        catch (IOException ex3) {}
        return new d5.a_2<>(set13.toByteArray(), d5.d_2.VERY_LOW);
    }

    @Override
    public final void log(final LogRequest logRequest) {
        b9.s_2 s_2;
        if (this.source.getEncodingId() == 0) {
            s_2 = this.jsonTransport;
            // With no JSON transport, the event is dropped before any encoding work.
            if (s_2 == null) {
                return;
            }
        }
        else {
            s_2 = this.protoTransport;
        }
        ((d5.f_2)s_2.get()).a(encodeEvent(this.source, logRequest));
    }
}
