package app.model2;

import pdfview.ContextUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import tagging.TagBuilder;

import java.util.HashMap;

/**
 * Encoder for FourFieldMessage. Its static block builds one tag per field, numbered 1 to 4.
 */
public final class InferenceSchemaEncoderA implements ObjectEncoder
{
	public static final InferenceSchemaEncoderA INSTANCE = new InferenceSchemaEncoderA();

	@Override
	public final void encode( Object value, Object context ) {
		FourFieldMessage message = (FourFieldMessage) value;
		ObjectEncoderContext context_ = (ObjectEncoderContext) context;
		throw null;
	}
	
	static {
		TagBuilder builder = new TagBuilder();
		builder.tag = 0x1;
		FieldTag tag = builder.build();
		HashMap annotations = new HashMap();
		// storeAndNext hands back the builder for the next tag. The last tag goes to
		// FieldTags.store, because no builder is needed after it.
		builder = ContextUtils.storeAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag = 0x2;
		tag = builder.build();
		annotations = new HashMap();
		builder = ContextUtils.storeAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag = 0x3;
		tag = builder.build();
		annotations = new HashMap();
		builder = ContextUtils.storeAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag = 0x4;
		tag = builder.build();
		annotations = new HashMap();
		FieldTags.store(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
	}
}
