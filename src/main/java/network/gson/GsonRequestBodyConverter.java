package network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import me.e_2;
import me.i_2;

import zd.u_2;
import zd.z_2;

/**
 * Serializes a value to a UTF-8 JSON request body with the adapter it was given.
 */
public final class GsonRequestBodyConverter<T> implements Converter {
    /**
     * Every body this converter makes is labelled as UTF-8 JSON, matching the writer's charset.
     */
    public static final u_2 mediaType = u_2.f.a("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object a(Object obj) throws IOException {
        e_2 buffer = new e_2();
        // The writer must use the same UTF-8 charset the media type declares, or the bytes and the
        // header would disagree.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new me.f_2(buffer), utf8Charset);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, (T) obj);
        // Closing flushes the buffered writer into the buffer; reading the buffer before this
        // could give a truncated body.
        newJsonWriter.close();
        u_2 mediaType2 = mediaType;
        i_2 readByteString = buffer.g0();
        return new z_2(readByteString, mediaType2);
    }
}
