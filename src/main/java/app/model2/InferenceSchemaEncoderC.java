package app.model2;

import pdfview.ContextUtils;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import tagging.TagBuilder;

import java.util.HashMap;

/**
 * Encoder for EmptyHolderD. Its static block builds tags numbered 1 to 5.
 */
public final class InferenceSchemaEncoderC implements ObjectEncoder
{
	public static final InferenceSchemaEncoderC INSTANCE = new InferenceSchemaEncoderC();

	@Override
	public final void encode( Object emptyHolderD, Object context ) {
		EmptyHolderD emptyHolderD_ = (EmptyHolderD) emptyHolderD;
		ObjectEncoderContext context_ = (ObjectEncoderContext) context;
		throw null;
	}
	
	static {
		TagBuilder builder = new TagBuilder();
		builder.tag = 0x1;
		FieldTag tag = builder.build();
		HashMap annotations = new HashMap();
		// storeAndNext hands back the builder for the next tag. Tag 5, the last one, goes to
		// FieldTags.store, because no further builder is needed.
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
		builder = ContextUtils.storeAndNext(
		  tag,
		  annotations,
		  tag,
		  annotations
		);
		builder.tag = 0x5;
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
