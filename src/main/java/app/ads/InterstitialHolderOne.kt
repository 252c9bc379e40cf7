package app.ads

import activity.BaseActivity
import ads.center.AdCenterManager
import app.billing.model.RewardedAdCallback
import com.applovin.mediation.ads.MaxInterstitialAd
import descriptors.SerialDescriptor
import descriptors.StructureKind
import jsonutil.ModeResolver
import jsonutil.StringOps
import kinds.SerialKind
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.internal.WriteMode
import serialization.ClassDiscriminator
import serialization.Json
import serializers.ElementSerializer
import settings.JsonConfiguration
import writer.JsonTextWriter

/**
 * Writes JSON into the JsonTextWriter held by encoder's target. There is one instance per write
 * mode, and they share that writer.
 */
class InterstitialHolderOne() {
    var kotlinxSerializationJson: Any? = null

    var encoder: Any? = null

    var writeMode: Any? = null

    var modes: Any? = null

    var discriminator: String? = null

    var discriminatorElement: String? = null

    var isMaxPartial = false

    var config: Any? = null

    constructor(encoder: RewardedAdCallback, json: Json, mode: WriteMode, modes: Array<InterstitialHolderOne?>?) : this() {
        this.encoder = encoder
        kotlinxSerializationJson = json
        writeMode = mode
        this.modes = modes
        config = json.config
        // Caches this instance under its mode's ordinal so beginStructure can reuse it for nested
        // structures in the same mode.
        val ix: Int = mode.ordinal
        if (modes != null) {
            val existing: InterstitialHolderOne? = modes[ix]
            if (existing != null || existing != this) {
                modes[ix] = this
            }
        }
    }

    fun shouldEncodeDefault(descriptor: SerialDescriptor): Boolean {
        return false
    }

    fun encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ElementSerializer<Any?>, value: Any?) {
        // A null value is dropped together with its element name unless explicitNulls is on.
        if (value != null || (config as JsonConfiguration).explicitNulls) {
            this.encodeElement(descriptor, index)
            if (serializer.getDescriptor().isNullable()) {
                this.encodeSerializableValue<Any?>(serializer, value)
            } else if (value == null) {
                this.encodeNull()
            } else {
                this.encodeSerializableValue<Any?>(serializer, value)
            }
        }
    }

    fun encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: ElementSerializer<Any?>, value: Any?) {
        this.encodeElement(descriptor, index)
        this.encodeSerializableValue<Any?>(serializer, value)
    }

    fun encodeElement(descriptor: SerialDescriptor, index: Int) {
        val encoder = encoder as RewardedAdCallback
        val mode: WriteMode = writeMode as WriteMode
        when (mode.ordinal) {
            1 -> {
                // pending is still true right after the opening bracket, so the first element gets
                // no comma.
                if (!encoder.pending) {
                    encoder.appendChar(',')
                }
                encoder.reset()
            }
            2 -> {
                if (!encoder.pending) {
                    // In mode 2, even indices are keys and odd indices are values. Keys set
                    // isMaxPartial so numbers are quoted: {5:6} is written as {"5":6}.
                    if (index % 2 == 0) {
                        encoder.appendChar(',')
                        encoder.reset()
                        this.isMaxPartial = true
                    } else {
                        encoder.appendChar(':')

                        encoder.clearState()
                        this.isMaxPartial = false
                    }
                } else {
                    // First key of the structure: no comma, but it is still a key.
                    this.isMaxPartial = true
                    encoder.reset()
                }
            }
            3 -> {
                // Index 0 is written quoted and index 1 is written after a comma, unquoted.
                if (index == 0) {
                    this.isMaxPartial = true
                }
                if (index == 1) {
                    encoder.appendChar(',')
                    encoder.clearState()
                    this.isMaxPartial = false
                }
            }
            else -> {
                if (!encoder.pending) {
                    encoder.appendChar(',')

                }
                encoder.reset()
                val json = kotlinxSerializationJson as Json
                // The result is discarded, and the name written is the descriptor's own element
                // name.
                ModeResolver.namingStrategy(descriptor, json)
                this.encodeString(descriptor.getElementName(index))
                encoder.appendChar(':')
                encoder.clearState()
            }
        }
    }

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        this.encodeElement(descriptor, index)
        this.encodeString(value)
    }

    fun encodeInt(value: Int) {
        // While a key is being written, numbers go through encodeString, so 7 is written as "7"
        // rather than 7.
        if (isMaxPartial) {
            encodeString(value.toLong().toString())
        } else {
            val encoder = encoder as RewardedAdCallback
            val composer = encoder.target as JsonTextWriter
            composer.write(value.toLong().toString())
        }
    }

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        this.encodeElement(descriptor, index)
        this.encodeLong(value)
    }

    fun encodeLong(value: Long) {
        if (isMaxPartial) {
            encodeString(value.toString())
        } else {
            val encoder = encoder as RewardedAdCallback
            val composer = encoder.target as JsonTextWriter
            composer.write(value.toString())
        }
    }

    fun encodeNull() {
        val encoder = encoder as RewardedAdCallback
        val composer = encoder.target as JsonTextWriter
        composer.write("null")

    }

    @Suppress("UNCHECKED_CAST")
    fun beginStructure(descriptor: SerialDescriptor): InterstitialHolderOne? {
        val modes = modes as Array<InterstitialHolderOne?>?
        val encoder = encoder as RewardedAdCallback
        val json = kotlinxSerializationJson as Json
        val mode: WriteMode = ModeResolver.switchMode(descriptor, json)
        // An end or begin code of 0 means this mode has no bracket. pending=true suppresses the
        // comma before the first element.
        if (mode.begin.code != 0) {
            encoder.appendChar(mode.begin)
            encoder.pending = true
        }

        // A discriminator queued by encodeSerializableValue becomes the first property, for
        // example {"type":"a.B" for discriminator "type" and serial name "a.B". It is cleared so
        // nested structures do not repeat it.
        if (discriminator != null) {
            val element: String =
                if (discriminatorElement == null) descriptor.serialName() else discriminatorElement!!
            encoder.reset()
            encodeString(discriminator!!)
            encoder.appendChar(':')
            encodeString(element)
            discriminator = null
            discriminatorElement = null
        }

        // Same mode: this instance is kept along with its isMaxPartial state.
        if (writeMode == mode) {
            return this
        }

        // Reuses the instance cached for that mode. Otherwise it creates one, and the constructor
        // caches it.
        return modes?.let { it[mode.ordinal] } ?: InterstitialHolderOne(
            encoder, json, mode, modes
        )
    }

    fun endStructure(descriptor: SerialDescriptor) {
        val encoder = encoder as RewardedAdCallback
        val mode: WriteMode = writeMode as WriteMode
        if (mode.end.code != 0) {
            // pending is cleared so an empty structure closes cleanly and the next sibling gets
            // its comma.
            encoder.pending = false
            encoder.appendChar(mode.end)
        }
    }

    // Writes the value in quotes; from the first character that needs escaping on, copies it char by char.
    fun encodeString(string: String) {
        val encoder = encoder as RewardedAdCallback
        val writer = encoder.target as JsonTextWriter
        // Two extra slots are reserved for the quotes. For "ab" at size 10, the quote goes at 10,
        // the letters at 11 and 12, the closing quote at 13, and size becomes 14.
        writer.ensureCapacity(writer.size, string.length + 2)
        val array = writer.array as CharArray
        val start = writer.size
        val firstChar = start + 1
        array[start] = '"'
        val length = string.length
        string.toCharArray(array, firstChar, 0, length)
        val end = length + firstChar
        var position = firstChar
        while (position < end) {
            val ch = array[position]
            val markers = StringOps.ESCAPE_MARKERS
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                position++
                continue
            }
            // The slow path restarts at the first character that needs escaping and overwrites the
            // raw copy from there. position - firstChar is that character's index in string.
            val total = string.length
            for (charIndex in position - firstChar until total) {
                // Room for a two-character backslash pair is ensured before every character.
                writer.ensureCapacity(position, 2)
                val current = string[charIndex]
                val escapeMarkers = StringOps.ESCAPE_MARKERS
                if (current.code < escapeMarkers.size) {
                    val marker = escapeMarkers[current.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 means a longer escape taken from ESCAPE_STRINGS. Any other
                        // nonzero marker is the character written after a backslash.
                        if (marker.toInt() == 1) {
                            val escaped = StringOps.ESCAPE_STRINGS[current.code]!!
                            writer.ensureCapacity(position, escaped.length)
                            val target = writer.array as CharArray
                            escaped.toCharArray(target, position, 0, escaped.length)
                            position += escaped.length
                            writer.size = position
                            continue
                        }
                        val target = writer.array as CharArray
                        target[position] = '\\'
                        target[position + 1] = marker.toInt().toChar()
                        position += 2
                        writer.size = position
                        continue
                    }
                }
                // Plain characters do not update writer.size; it is set once after the closing
                // quote.
                val target = writer.array as CharArray
                target[position] = current
                position++
            }
            writer.ensureCapacity(position, 1)
            (writer.array as CharArray)[position] = '"'
            writer.size = position + 1
            return
        }
        array[end] = '"'
        writer.size = end + 1
    }

    fun <T> encodeSerializableValue(serializer: ElementSerializer<T>, value: T) {
        val json = kotlinxSerializationJson as Json
        val mode: ClassDiscriminatorMode = json.config.classDiscriminatorMode as ClassDiscriminatorMode
        val discriminator: String? =
        when (mode.ordinal) {
            0 -> null
            1 -> {
                val sdKind: SerialKind? = serializer.getDescriptor().getKind()
                if (sdKind == StructureKind.CLASS || sdKind == StructureKind.OBJECT) {
                    val annotation = serializer.getDescriptor().getAnnotations().firstOrNull { it is ClassDiscriminator }
                    if (annotation != null) (annotation as ClassDiscriminator).discriminator else json.config.classDiscriminator as String
                } else null
            }
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }

        // The discriminator is only stored here. The value's beginStructure writes it and clears
        // it.
        if (discriminator != null) {
            val descriptorToTag: String = serializer.getDescriptor().serialName()
            this.discriminator = discriminator
            this.discriminatorElement = descriptorToTag
        }

        serializer.serialize(this, value)
    }

    companion object {
        var sInstance: InterstitialHolderOne? = null

        @Synchronized
        fun getInstance(): InterstitialHolderOne? {
            if (sInstance == null) {
                val holder = InterstitialHolderOne()
                holder.encoder = ArrayList<Any>()
                holder.kotlinxSerializationJson = ArrayList<Any>()
                sInstance = holder
            }
            return sInstance
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadNextInterstitial() {
        val waterfall = kotlinxSerializationJson as ArrayList<String>?
        if (com.facebook.appevents.d_2.w(waterfall)) {
            AdCenterManager.getInstance().loadNextRewardedIndependPosition(discriminatorElement)
            return
        }
        val activity = config as BaseActivity?
        if (activity == null || isMaxPartial) {
            return
        }
        // Taking the id out of the list means each retry moves on to the next one.
        val currentInterstitialId = waterfall!!.removeAt(0)
        discriminator = currentInterstitialId
        writeMode = MaxInterstitialAd(currentInterstitialId, activity)
        com.facebook.appevents.g_2.k("applovin interstitial start load currentInterstitialId=$currentInterstitialId， loadActivity = ${activity.toString()}")
        (writeMode as MaxInterstitialAd).setListener(ApplovinInterstitialListener(this, 1))
        try {
            (writeMode as MaxInterstitialAd).loadAd()
        } catch (ignored: Exception) {
            // A throwing loadAd retries immediately with the next id in the waterfall.
            loadNextInterstitial()
        }
    }
}
