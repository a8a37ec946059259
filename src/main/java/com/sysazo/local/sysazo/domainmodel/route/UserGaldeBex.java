package com.sysazo.local.sysazo.domainmodel.route;

import a00.m_2;

import am.o_2;

import android.support.v4.media.session.b_2;

import androidx.fragment.app.v0_2;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import g10.k_2;

import he.c_2;

import i10.a_2;

import j10.a0;
import j10.j1_2;
import j10.x0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializable commuter-pass record with nine fields. The first six are required; the last three
 * may be absent and are then null.
 */
@k_2
public final class UserGaldeBex {
    public static final Companion Companion = new Companion();
    // 定期券番号
    public final String passNumber;
    // 区間番号
    public final String sectionNumber;
    // 乗車駅ID
    public final String departureNodeId;
    // 乗車駅名
    public final String departureNodeName;
    // 降車駅ID
    public final String torveRaId;
    // 降車駅名
    public final String torveRaName;
    // リンクID
    public final String linkId;
    // リンク名
    public final String linkName;
    // 方向タイプ
    public final TransportDirectionType direction;

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance.
         */
        public final KSerializer<UserGaldeBex> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<UserGaldeBex> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            // Order must match element indices 0-8 in the descriptor; entries 6-8 are the optional
            // fields linkId, linkName and direction.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, m_2.m0(stringSerializer), m_2.m0(stringSerializer), m_2.m0(TransportDirectionType.$serializer.INSTANCE)};
        }

        @Override
        public final UserGaldeBex deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            a_2 input = decoder.beginStructure(descriptor);
            input.S();
            Object direction = null;
            int decoding = 1;
            Object linkId = null;
            Object linkName = null;
            String passNumber = null;
            String sectionNumber = null;
            String departureNodeId = null;
            String departureNodeName = null;
            String torveRaId = null;
            String torveRaName = null;
            // Bit n is set when element n is read. For example, all six required fields give 63,
            // and a full record gives 511.
            int seenMask = 0;
            while (decoding != 0) {
                int index = input.R(descriptor);
                switch (index) {
                    // Index -1 ends the loop; any index outside 0-8 throws instead of being
                    // skipped.
                    case -1:
                        decoding = 0;
                        break;
                    case 0:
                        passNumber = input.L(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        sectionNumber = input.L(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        departureNodeId = input.L(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        departureNodeName = input.L(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        torveRaId = input.L(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        torveRaName = input.L(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        linkId = input.Y(descriptor, 6, j1_2.a, linkId);
                        seenMask |= 64;
                        break;
                    case 7:
                        linkName = input.Y(descriptor, 7, j1_2.a, linkName);
                        seenMask |= 128;
                        break;
                    case 8:
                        direction = input.Y(descriptor, 8, TransportDirectionType.$serializer.INSTANCE, direction);
                        seenMask |= 256;
                        break;
                    default:
                        throw new g10.o_2(index);
                }
            }
            input.b(descriptor);
            // The mask, not whether the locals are null, tells the constructor which fields were
            // present.
            return new UserGaldeBex(seenMask, passNumber, sectionNumber, departureNodeId, departureNodeName, torveRaId, torveRaName, (String) linkId, (String) linkName, (TransportDirectionType) direction);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return c_2.f_3;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, UserGaldeBex value) {
            SerialDescriptor descriptor = getDescriptor();
            i10.b_2 output = o_2.r(encoder, descriptor, "output", descriptor, "serialDesc");
            output.F(descriptor, 0, value.passNumber);
            output.F(descriptor, 1, value.sectionNumber);
            output.F(descriptor, 2, value.departureNodeId);
            output.F(descriptor, 3, value.departureNodeName);
            output.F(descriptor, 4, value.torveRaId);
            output.F(descriptor, 5, value.torveRaName);
            // Required fields are always written. Each optional one is skipped when null unless
            // output.h0(descriptor) holds.
            if (output.h0(descriptor) || value.linkId != null) {
                output.G(descriptor, 6, j1_2.a, value.linkId);
            }
            if (output.h0(descriptor) || value.linkName != null) {
                output.G(descriptor, 7, j1_2.a, value.linkName);
            }
            if (output.h0(descriptor) || value.direction != null) {
                output.G(descriptor, 8, TransportDirectionType.$serializer.INSTANCE, value.direction);
            }
            output.b(descriptor);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The k calls fix element names and indices 0-8, which must agree with
            // childSerializers, the deserialize switch, serialize and the mask bits. true is
            // passed only for the three fields the constructor treats as optional.
            x0 serialDescriptor = new x0("com.sysazo.local.sysazo.domainmodel.route.UserGaldeBex", serializer, 9);
            serialDescriptor.k("passNumber", false);
            serialDescriptor.k("sectionNumber", false);
            serialDescriptor.k("departureNodeId", false);
            serialDescriptor.k("departureNodeName", false);
            serialDescriptor.k("torveRaId", false);
            serialDescriptor.k("torveRaName", false);
            serialDescriptor.k("linkId", true);
            serialDescriptor.k("linkName", true);
            serialDescriptor.k("direction", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Constructor used by deserialize, where bit n of seenMask marks element n as present. 63
     * covers bits 0-5, one per required field; a mask of 59 lacks bit 2 (departureNodeId) and is
     * rejected.
     */
    public UserGaldeBex(int seenMask, String passNumber, String sectionNumber, String departureNodeId, String departureNodeName, String torveRaId, String torveRaName, String linkId, String linkName, TransportDirectionType direction) {
        // the first six properties are required
        if (63 != (seenMask & 63)) {
            m_2.j1(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
        this.passNumber = passNumber;
        this.sectionNumber = sectionNumber;
        this.departureNodeId = departureNodeId;
        this.departureNodeName = departureNodeName;
        this.torveRaId = torveRaId;
        this.torveRaName = torveRaName;
        // A cleared bit forces null even when an argument was passed, so absent optionals never
        // keep a stray value.
        if ((seenMask & 64) == 0) {
            this.linkId = null;
        } else {
            this.linkId = linkId;
        }
        if ((seenMask & 128) == 0) {
            this.linkName = null;
        } else {
            this.linkName = linkName;
        }
        if ((seenMask & 256) == 0) {
            this.direction = null;
        } else {
            this.direction = direction;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserGaldeBex)) {
            return false;
        }
        UserGaldeBex userGaldeBex = (UserGaldeBex) obj;
        if (!ap.b_2.e(this.passNumber, userGaldeBex.passNumber)) {
            return false;
        }
        if (!ap.b_2.e(this.sectionNumber, userGaldeBex.sectionNumber)) {
            return false;
        }
        if (!ap.b_2.e(this.departureNodeId, userGaldeBex.departureNodeId)) {
            return false;
        }
        if (!ap.b_2.e(this.departureNodeName, userGaldeBex.departureNodeName)) {
            return false;
        }
        if (!ap.b_2.e(this.torveRaId, userGaldeBex.torveRaId)) {
            return false;
        }
        if (!ap.b_2.e(this.torveRaName, userGaldeBex.torveRaName)) {
            return false;
        }
        if (!ap.b_2.e(this.linkId, userGaldeBex.linkId)) {
            return false;
        }
        if (!ap.b_2.e(this.linkName, userGaldeBex.linkName)) {
            return false;
        }
        // direction is compared by identity, not with equals.
        return this.direction == userGaldeBex.direction;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. passNumber must be non-null
        // here or hashing throws.
        int n = b_2.n(this.torveRaName, b_2.n(this.torveRaId, b_2.n(this.departureNodeName, b_2.n(this.departureNodeId, b_2.n(this.sectionNumber, this.passNumber.hashCode() * 31, 31), 31), 31), 31), 31);
        String linkId = this.linkId;
        int directionHash = 0;
        // Null optionals contribute 0; for example, a pass without linkId adds 0 before the next
        // multiply by 31.
        int linkIdResult = (n + (linkId == null ? 0 : linkId.hashCode())) * 31;
        String linkName = this.linkName;
        int linkNameResult = (linkIdResult + (linkName == null ? 0 : linkName.hashCode())) * 31;
        TransportDirectionType direction = this.direction;
        if (direction != null) {
            directionHash = direction.hashCode();
        }
        return linkNameResult + directionHash;
    }

    @Override
    public final String toString() {
        String passNumber = this.passNumber;
        String sectionNumber = this.sectionNumber;
        String departureNodeId = this.departureNodeId;
        String departureNodeName = this.departureNodeName;
        String torveRaId = this.torveRaId;
        String torveRaName = this.torveRaName;
        String linkId = this.linkId;
        String linkName = this.linkName;
        TransportDirectionType direction = this.direction;
        // Every field, including null optionals, is printed in declaration order.
        StringBuilder s = v0_2.s("UserGaldeBex(passNumber=", passNumber, ", sectionNumber=", sectionNumber, ", departureNodeId=");
        o_2.x(s, departureNodeId, ", departureNodeName=", departureNodeName, ", torveRaId=");
        o_2.x(s, torveRaId, ", torveRaName=", torveRaName, ", linkId=");
        o_2.x(s, linkId, ", linkName=", linkName, ", direction=");
        s.append(direction);
        s.append(")");
        return s.toString();
    }
}
