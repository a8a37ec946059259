/*
 * Describes a dress back-up item by its name and an optional expiration date, and converts it with
 * kotlinx.serialization. The nested $serializer reads both elements by index and records them in a
 * two-bit mask. The constructor refuses to build an item unless both keys appeared. The date may
 * still be null, and encoding writes both fields every time, passing the date through
 * LocalDateSerializer as a nullable value.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.LocalDate;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.LocalDateSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DressDeleteBackUpItem {

	public static final Companion Companion = new Companion();

	/**
	 * Must be present and non-null; it is decoded with decodeStringElement and hashed without a
	 * null check.
	 */
	public final String name;

	/**
	 * A ThreeTenBP date that may be null, though its key is still required on input.
	 */
	public final LocalDate expirationDate;

	public static final class $serializer implements GeneratedSerializer<DressDeleteBackUpItem> {
		public static final $serializer INSTANCE;
		public static final SerialDescriptor descriptor;

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
				new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressDeleteBackUpItem", serializer, 2);
			// Both elements are marked required, so the key expirationDate must appear even when
			// its value is null.
			pluginGeneratedSerialDescriptor.addElement("name", false);
			pluginGeneratedSerialDescriptor.addElement("expirationDate", false);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			// Index order matches the descriptor: a plain string for name, then a nullable wrapper
			// around LocalDateSerializer for the date.
			return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LocalDateSerializer.INSTANCE)};
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public DressDeleteBackUpItem deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor desc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(desc);
			input.decodeSequentially();
			String name = null;
			Object expirationDate = null;
			// Bit 1 marks name as read and bit 2 marks expirationDate.
			int seenMask = 0;
			boolean decoding = true;
			while (decoding) {
				int index = input.decodeElementIndex(desc);
				if (index == -1) {
					decoding = false;
				} else if (index == 0) {
					name = input.decodeStringElement(desc, 0);
					seenMask |= 1;
				} else if (index == 1) {
					// The nullable decode lets an explicit null date count as present and still
					// set bit 2.
					expirationDate = input.decodeNullableSerializableElement(desc, 1, LocalDateSerializer.INSTANCE, expirationDate);
					seenMask |= 2;
				} else {
					throw new UnknownFieldException(index);
				}
			}
			input.endStructure(desc);
			return new DressDeleteBackUpItem(seenMask, name, (LocalDate) expirationDate);
		}

		@Override
		public void serialize(Encoder encoder, DressDeleteBackUpItem dressDeleteBackUpItem) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(dressDeleteBackUpItem, "value");
			SerialDescriptor desc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(desc);
			// Neither element is skipped; a null date is written as an explicit null so it can be
			// read back with its required key.
			output.encodeStringElement(desc, 0, dressDeleteBackUpItem.name);
			output.encodeNullableSerializableElement(desc, 1, LocalDateSerializer.INSTANCE, dressDeleteBackUpItem.expirationDate);
			output.endStructure(desc);
		}
	}
	public static final class Companion {
		public final KSerializer<DressDeleteBackUpItem> serializer() {
			return $serializer.INSTANCE;
		}
	}

	/**
	 * Both bits must be set. Input with only name gives seenMask 1, and 1 & 3 = 1, which is not 3,
	 * so a missing-field error is thrown. A null date with bit 2 set is accepted.
	 */
	public DressDeleteBackUpItem(int seen0, String name, LocalDate expirationDate) {
		if ((seen0 & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.name = name;
		this.expirationDate = expirationDate;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DressDeleteBackUpItem)) {
			return false;
		}
		DressDeleteBackUpItem dressDeleteBackUpItem = (DressDeleteBackUpItem) o;
		if (!Intrinsics.areEqual(this.name, dressDeleteBackUpItem.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.expirationDate, dressDeleteBackUpItem.expirationDate)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes as name.hashCode()*31 plus the date hash, using 0 for a null date so that it
		// agrees with the null-safe equals.
		int result = this.name.hashCode() * 31;
		LocalDate localDate = this.expirationDate;
		return result + (localDate == null ? 0 : localDate.hashCode());
	}

	@Override
	public final String toString() {
		return "DressDeleteBackUpItem(name=" + this.name + ", expirationDate=" + this.expirationDate + ")";
	}
}
