package app.model2;

import pdfview.ContextUtils;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import tagging.TagBuilder;

import java.util.HashMap;

/**
 * Encoder for EmptyHolderD. Its static block builds tags numbered 1 to 5.
 */
public final class InferenceSchemaEncoderC implements ValueEncoder
{
	public static final InferenceSchemaEncoderC INSTANCE = new InferenceSchemaEncoderC();

	@Override
	public final void encode( Object emptyHolderD, Object context ) {
		EmptyHolderD emptyHolderD_ = (EmptyHolderD) emptyHolderD;
		EncodingContext context_ = (EncodingContext) context;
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
