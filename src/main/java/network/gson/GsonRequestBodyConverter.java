/*
 * Serializes an object to a JSON request body. The TypeAdapter writes through a JsonWriter from
 * the Gson instance, which carries Gson's settings, into a UTF-8 writer over an okio Buffer, and
 * the buffered bytes become the body.
 */
package network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final RequestBody convert(T obj) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.adapter.write(newJsonWriter, obj);
        // Closing flushes the OutputStreamWriter's pending characters into the buffer; reading the
        // bytes before this could lose the tail of the JSON.
        newJsonWriter.close();
        MediaType mediaType2 = mediaType;
        // readByteString drains the buffer.
        ByteString readByteString = buffer.readByteString();
        return RequestBody.create(mediaType2, readByteString);
    }
}
