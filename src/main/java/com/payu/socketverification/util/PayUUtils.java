/*
 * Groups unrelated static helpers: Kotlin range and progression arithmetic, system-property
 * parsing with range checks, MD5 hashing and hex encoding, byte-array helpers, a JSON payload
 * builder for socket events, and checkout validations for CVV, card length, expiry, wallet balance
 * and EMI options. The checkout checks read shared configuration from the main view model and the
 * ProductFilterState singleton. systemPropInt and systemPropPositiveLong delegate to
 * systemPropLong, which reads through systemProp, and md5Hash16 slices the output of md5Hex.
 * Instances also serve as a failure listener that only logs and as a string-to-bytes transformer.
 */
package com.payu.socketverification.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.app.pepperfry.R;
import com.app.pepperfry.checkoutNew.PaymentOptionType;
import com.app.pepperfry.checkoutNew.model.CheckoutMainModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionListModel;
import com.app.pepperfry.checkoutNew.model.PaymentOptionModel;
import com.app.pepperfry.emi.model.EmiBreakupDataModel;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.model.StaticConfig;
import com.app.pepperfry.user.login_v2.data.model.domain.PostDetailsData;
import com.app.pepperfry.user.login_v2.data.model.remote.response.CustomerDataResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.PostDetailsResponseModelV2;
import com.app.pepperfry.user.login_v2.data.model.remote.response.ProfileStatusResponseModelV2;
import com.app.pepperfry.util.ProductFilterState;
import com.facebook.appevents.iap.CustomerDataMapper;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;

import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;
import io.ktor.utils.io.ByteWriteChannel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

import org.json.JSONObject;

public class PayUUtils implements OnFailureListener, Transformer<String, byte[]>
{
    public static com.google.android.gms.internal.maps.zzi mapsComponent;
    /**
     * The class has no instance fields, so these two shared instances behave identically as
     * listener or transformer.
     */
    public static final PayUUtils primaryInstance = new PayUUtils();
    public static final PayUUtils secondaryInstance = new PayUUtils();


    /**
     * Draws a uniform value from the inclusive range with Kotlin's default Random. The
     * IllegalArgumentException that overload throws for an empty range such as 5..4 is rethrown as
     * NoSuchElementException with the same message.
     */
    public static int nextRandomInt(IntRange $this$nextInt) {
        kotlin.random.Random.Default defaultRandom = kotlin.random.Random.Default;
        try {
            return kotlin.random.RandomKt.nextInt(defaultRandom, $this$nextInt);
        }
        catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }








    /**
     * Re-steps a progression but keeps its direction: the new step must be positive, and it is
     * negated when the original step is not positive. Example: 10 downTo 1 with step 3 becomes
     * fromClosedRange(10, 1, -3), giving 10, 7, 4, 1.
     */
    public static IntProgression withStep(IntProgression $this$step, int step) {
        boolean z;
        if (step > 0) {
            z = true;
        } else {
            z = false;
        }
        Integer numZ = Integer.valueOf(step);
        if (!z) {
            throw new IllegalArgumentException("Step must be positive, was: " + numZ + ".");
        }
        int i = $this$step.getFirst();
        int i1 = $this$step.getLast();
        int iIntValue = $this$step.getStep() <= 0 ? -step : step;
        return IntProgression.Companion.fromClosedRange(i, i1, iIntValue);
    }







    /**
     * Reads a long system property and returns defaultValue untouched when the property is absent.
     * A present value must parse as a long and lie in minValue..maxValue inclusive, otherwise
     * IllegalStateException is thrown. Example: "30" with range 1..100 gives 30, while "abc" or
     * "0" throws.
     */
    public static long systemPropLong(String name, long defaultValue, long minValue, long maxValue) {
        String property = systemProp(name);
        if (property != null) {
            Long lL = kotlin.text.StringsKt.toLongOrNull(property);
            if (lL == null) {
                throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + property + "'");
            }
            defaultValue = lL;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".."
                        + maxValue + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    /**
     * Returns null both when the property is unset and when a SecurityManager denies access, so
     * callers treat the two cases the same.
     */
    public static String systemProp(String name) {
        int propsHolderValue = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            property = System.getProperty(name);
        }
        catch (SecurityException e) {
        }
        return property;
    }




















    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError with their own types. Any other
     * Throwable returns normally so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable th)
    {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

















    public static PostDetailsData mapForDomain(PostDetailsResponseModelV2 $this$mapForDomain) {
        ProfileStatusResponseModelV2 profileStatusResponseModelV2;
        CustomerDataResponseModelV2 customerDataResponseModelV2;
        return new PostDetailsData($this$mapForDomain.getMessage(), $this$mapForDomain.getIsRegistration(), $this$mapForDomain.getIsLoginStatus(),
                $this$mapForDomain.getIsEmailAlreadyExist(), $this$mapForDomain.getIsMobileAlreadyExist(),
                ((profileStatusResponseModelV2 = $this$mapForDomain.getProfileStatus()) == null ? null
                        : ch.qos.logback.classic.util.ProfileStatusMapper.toDomain(profileStatusResponseModelV2)),
                ((customerDataResponseModelV2 = $this$mapForDomain.getCustomerData()) == null ? null
                        : CustomerDataMapper.toDomain(customerDataResponseModelV2)));
    }

    /**
     * Half-open range that excludes to, e.g. until(0, 3) is 0..2.
     */
    public static IntRange until(int $this$until, int to) {

        // to - 1 would overflow at Integer.MIN_VALUE, and no int lies below it, so the empty range
        // is returned instead.
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange($this$until, to - 1);
    }

    /**
     * When the write suspends, the COROUTINE_SUSPENDED marker is passed up so the caller suspends
     * too and is later resumed through continuation. Otherwise the result is replaced by Unit.
     */
    public static Object writeFully(ByteWriteChannel channel, byte[] bArr, Continuation continuation) {
        Object result = io.ktor.utils.io.ByteWriteChannelKt.writeFully(channel, bArr, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }


    /**
     * Builds the socket event JSON with transaction id, merchant key, encoded event value, a local
     * timestamp and the app version name; page_type and bank are always empty. A failure while
     * adding the core fields or serializing returns "{}" instead of throwing.
     */
    public static String buildSocketPayload(Context context, String eventValue, String merchantKey, String transactionId) {
        String version_code;
        JSONObject json;
        try {
            version_code = "";
            json = new JSONObject();
            json.put("txnid", transactionId);
            json.put("merchant_key", merchantKey);
            json.put("page_type", "");
            json.put("event_key", "upi_socket");
            // Form-encoded as UTF-8, so "a b&c" becomes "a+b%26c".
            json.put("event_value", URLEncoder.encode(eventValue, "UTF-8"));
            json.put("bank", "");
            json.put("package_name",context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return "{}";
        }
        String ts;
        try {
            // Uses the default time zone and locale. If formatting fails, ts stays empty rather
            // than aborting the payload.
            Date today = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ts = df.format(today);
        } catch (Exception e) {
            e.printStackTrace();
            ts = "";
        }
        try {
            json.put("ts", ts);
            try {
                // The version_code key receives versionName, not the numeric code. If the package
                // lookup fails, the value stays empty.
                PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
                logDebug("Version name "+i.versionName);
                version_code = i.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            json.put("version_code",version_code);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Appends the trace, after a ';' separator, to a static string held in another class. This
     * only happens while that string is under 10000 characters, so the last append can push it
     * past that limit. Every exception is swallowed.
     */
    public static void appendStackTrace(Exception e) {
        try {
            if (com.facebook.appevents.cloudbridge.d.m.length() < 10000) {
                StringBuilder builder = new StringBuilder().append(com.facebook.appevents.cloudbridge.d.m).append(";");
                String stackTrace = Log.getStackTraceString(e);
                // only the first 500 characters of each trace are kept
                com.facebook.appevents.cloudbridge.d.m = builder.append(ch.qos.logback.core.joran.util.a_2.f(stackTrace != null
                        && stackTrace.length() > 500 ? stackTrace.substring(0, 500) : stackTrace)).toString();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Returns the MD5 of the key's default-charset bytes as 32 lowercase hex characters, or null
     * if MD5 is unavailable.
     */
    public static String md5Hex(String key) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        digest.update(key.getBytes());
        byte[] md5sum = digest.digest();
        for (int i = 0; i < md5sum.length; i++) {
            // Rebuilds the unsigned byte value in 0..255: -1 gives 128 + 127 = 255 ("ff"), and 10
            // gives 10, which the next line pads to "0a".
            int ptr = (((md5sum[i] < 0) ? 128 : 0) + (md5sum[i] & 0x7F));
            buf.append((ptr < 16 ? "0" : "") + Integer.toHexString(ptr).toLowerCase());
        }
        return buf.toString();
    }

    public static byte[] toAsciiBytes(String string) {
        try {
            return string.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            // The checked charset exception is rethrown unchecked, so callers need no throws
            // clause.
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    /**
     * Logs only when the PAYU tag is enabled at VERBOSE. The method is synchronized on the class,
     * so concurrent callers log one at a time.
     */
    public static synchronized void logDebug(String text) {
        if (Log.isLoggable("PAYU", Log.VERBOSE)) {
            Log.v("PAYU", text);
        }
    }

    /**
     * Appends the short class name, '{' and the hex identity hash, e.g. "Foo{1b6d3586", and writes
     * no closing brace. A null object appends "null".
     */
    public static void appendObjectIdentity(Object obj, StringBuilder str) {
        if (obj != null) {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the part after the last dot is used
            // instead: "com.x.Outer$1" gives "Outer$1".
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int pos = simpleName.lastIndexOf('.');
                if (pos > 0) {
                    simpleName = simpleName.substring(pos + 1);
                }
            }
            str.append(simpleName);
            str.append('{');
            str.append(Integer.toHexString(System.identityHashCode(obj)));
            return;
        }
        str.append("null");
    }

    /**
     * Joins the arrays in order, e.g. {1,2} and {3} give {1,2,3}. With no arrays, a new empty
     * array is returned. With one array, that same instance is returned uncopied, so later writes
     * to it show in the result.
     */
    public static byte[] concatBytes(byte[][] arrays) {
        int totalSize = 0;
        for (byte[] array : arrays) {
            totalSize += array.length;
        }
        if (arrays.length == 0) {
            return new byte[0];
        }
        if (arrays.length == 1) {
            return arrays[0];
        }
        ByteBuffer allocate = ByteBuffer.allocate(totalSize);
        for (byte[] byteArray : arrays) {
            allocate.put(byteArray);
        }
        return allocate.array();
    }




    public static DeserializationStrategy findPolymorphicSerializer(AbstractPolymorphicSerializer $this$findPolymorphicSerializer,
            CompositeDecoder decoder, String klassName) {


        // Asks the decoder's serializers module for a serializer registered under the base class
        // and the decoded class name. A miss falls through to the exception below.
        DeserializationStrategy findPolymorphicSerializerOrNull = decoder.getSerializersModule().getPolymorphic($this$findPolymorphicSerializer.getBaseClass(), klassName);
        if (findPolymorphicSerializerOrNull != null) {
            return findPolymorphicSerializerOrNull;
        }
        KClass baseClass = $this$findPolymorphicSerializer.getBaseClass();
        String scope = "in the scope of '" + baseClass.getSimpleName() + "'";
        // A null klassName means no class discriminator was read, which gets its own message.
        // Otherwise the message names the unregistered class.
        throw new SerializationException(klassName == null
                ? ch.qos.logback.core.net.ssl.b.u("Class discriminator was missing and no default polymorphic serializers were registered ",
                scope)
                : "Class '" + klassName + "' is not registered for polymorphic serialization " + scope
                + ".\nMark the base class as 'sealed' or register the serializer explicitly.");
    }

    /**
     * Computes the last element actually reached when stepping from i towards i2 by i3. Example:
     * i=0, i2=10, i3=3 gives endMod 1, startMod 0 and diff 1, so the result is 9 (0, 3, 6, 9).
     * With i=1, diff is 0 and 10 is kept.
     */
    public static int progressionLastElement(int i, int i2, int i3) {

        if (i3 > 0) {
            if (i < i2) {
                int endMod = i2 % i3;
                // Java's % keeps the dividend's sign, so a negative remainder is shifted by the
                // step into 0..i3-1 before the subtraction.
                int endPositive = endMod < 0 ? endMod + i3 : endMod;
                int startMod = i % i3;
                int diff = (endPositive - (startMod < 0 ? startMod + i3 : startMod)) % i3;
                i2 -= diff < 0 ? diff + i3 : diff;
            }
        } else {
            // A zero step throws. A negative step mirrors the arithmetic with its magnitude and
            // raises i2 instead: i=10, i2=0, i3=-3 gives diff 1, so the result is 1 (10, 7, 4, 1).
            if (i3 >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (i > i2) {
                int negStep = -i3;
                int startMod = i % negStep;
                int startPositive = startMod < 0 ? startMod + negStep : startMod;
                int endMod = i2 % negStep;
                int diff = (startPositive - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                i2 += diff < 0 ? diff + negStep : diff;
            }
        }
        return i2;
    }




    /**
     * valueOf is case-sensitive; a null type or a name matching no constant gives null instead of
     * an exception.
     */
    public static PaymentOptionType paymentOptionTypeEnum(PaymentOptionModel $this$paymentOptionTypeEnum) {
        String g = $this$paymentOptionTypeEnum.getType();
        if (g == null) {
            return null;
        }
        try {
            return PaymentOptionType.valueOf(g);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Checks whether pattern occurs in data at offset. With data length 5, pattern length 3 and
     * offset 3, 6 > 5, so it returns false without indexing. An empty pattern matches at any
     * offset up to data.length.
     */
    public static boolean bytesMatchAt(byte[] data, byte[] pattern, int offset) {
        Objects.requireNonNull(pattern);
        if (pattern.length + offset > data.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (data[offset + i] != pattern[i]) {
                return false;
            }
        }
        return true;
    }


    /**
     * True only when the selected EMI list has exactly one enabled option whose code, lowercased
     * with Locale.ROOT, equals the fixed code below. No selection, no options, no match or several
     * matches all give false.
     */
    public static boolean isBajajTypeEmi(EmiBreakupDataModel.EmiSection $this$isBajajTypeEmi) {
        PaymentOptionListModel paymentOptionListModelSelectedEmi = $this$isBajajTypeEmi.selectedEmi;
        Object paymentOptionListModelSelectedEmi1 = null;
        if (paymentOptionListModelSelectedEmi != null) {
            Iterable listG = paymentOptionListModelSelectedEmi.getOptions();
            if (listG != null) {
                Iterator iterator = listG.iterator();
                boolean z = false;
                Object candidate = null;
                // the match is kept only when exactly one option qualifies
                while (true) {
                    if (iterator.hasNext()) {
                        Object obj = iterator.next();
                        PaymentOptionListModel paymentOptionListModel = (PaymentOptionListModel) obj;
                        String code = paymentOptionListModel.getCode();
                        String lowerCode = code == null ? null : code.toLowerCase(Locale.ROOT);
                        if (!(Objects.equals(lowerCode, "bajajfinserv") && paymentOptionListModel.enabled)) {
                            continue;
                        }
                        // The first match is remembered. A second match skips this branch and
                        // reaches the break with the result still null.
                        if (!z) {
                            z = true;
                            candidate = obj;
                            continue;
                        }
                    } else if (z) {
                        paymentOptionListModelSelectedEmi1 = candidate;
                    }
                    break;
                }
            }
        }
        return paymentOptionListModelSelectedEmi1 != null;
    }


    /**
     * Checks only the character count, not whether the characters are digits. Without static
     * config it accepts 3 or 4 characters; otherwise the configured min and max bound it
     * inclusively.
     */
    public static boolean isCvvValidLocal(String $this$isCvvValidLocal) {
        StaticConfig config = MainDependencies.getViewModel().getStaticConfig();
        if (config == null) {
            int length = $this$isCvvValidLocal.length();
            return 3 <= length && length < 5;
        }
        int m = config.getCvvMinLength();
        int p = config.getCvvMaxLength();
        int length2 = $this$isCvvValidLocal.length();
        return m <= length2 && length2 <= p;
    }


    /**
     * Length-only check: 14 to 16 characters without static config, otherwise the configured
     * inclusive bounds.
     */
    public static boolean isCardNumberLength(String $this$isCardNumberLength) {
        StaticConfig config = MainDependencies.getViewModel().getStaticConfig();
        if (config == null) {
            int length = $this$isCardNumberLength.length();
            return 14 <= length && length < 17;
        }
        int m = config.getCardNumberMinLength();
        int l = config.getCardNumberMaxLength();
        int length2 = $this$isCardNumberLength.length();
        return m <= length2 && length2 <= l;
    }


    /**
     * Expects "MM/YY". Input under five characters fails at once, and the text before '/' must
     * appear in the months_list string array. The year is 2000 plus the two digits.
     */
    public static boolean isExpiryValid(Context context, String expiry) {
        if (expiry.length() < 5) {
            return false;
        }
        String[] listF = new String[1];
        listF[0] = "/";
        String monthExpiry = kotlin.text.StringsKt.split(expiry, listF, false, 0).get(0);
        String[] stringArray = context.getResources().getStringArray(R.array.months_list);
        if (!kotlin.collections.ArraysKt.contains(stringArray, monthExpiry)) {
            return false;
        }
        int year = Integer.parseInt(kotlin.text.StringsKt.split(expiry, new String[]{"/"}, false, 0).get(1)) + 2000;
        Calendar expiryDate = Calendar.getInstance();
        // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH. MONTH is zero-based, so a parsed 03
        // sets the fourth month, while day and time keep their current values. The expiry passes
        // while that moment is later than now.
        expiryDate.set(1, year);
        expiryDate.set(2, Integer.parseInt(monthExpiry));
        Calendar currentDate = Calendar.getInstance();
        return expiryDate.getTimeInMillis() > currentDate.getTimeInMillis();
    }


    /**
     * Needs a non-zero wallet id and a numeric balance at least equal, as float, to the payable
     * amount in the shared ProductFilterState; equal amounts pass.
     */
    public static boolean isWalletBalanceSufficient(CheckoutMainModel $this$isWalletBalanceSufficient) {
        ProductFilterState productFilterStateF = ProductFilterState.getInstance();
        if ($this$isWalletBalanceSufficient.getWalletId() != 0L
                && KBaseExtensions.isNumeric($this$isWalletBalanceSufficient.getWalletBalance())) {
            float walletAvailableBalance = KBaseExtensions.toFloatValue($this$isWalletBalanceSufficient.getWalletBalance());
            String amntPayable = productFilterStateF.amountPayable;
            if (Float.compare(walletAvailableBalance, KBaseExtensions.toFloatValue(amntPayable)) >= 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("PlayCore", String.format("Could not sync active asset packs. %s", new Object[]{e}));
    }


    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        // Stored under the lifecycle library's view-tree key, the tag that view-tree lookups for a
        // ViewModelStoreOwner read.
        view.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }


    /**
     * i is the default and i2..i3 the range. With i4 = 12 the check is 1..Integer.MAX_VALUE
     * whatever i2 and i3 are, and the long result is cast to int.
     */
    public static int systemPropInt(String str, int i, int i2, int i3, int i4) {
        // bits 4 and 8 of the mask select the default minimum and maximum
        return (int) systemPropLong(str, i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3);
    }


    /**
     * A present value must be at least 1. An absent property returns j unchecked.
     */
    public static long systemPropPositiveLong(String str, long j) {
        return systemPropLong(str, j, 1L, Long.MAX_VALUE);
    }

    /**
     * Returns a read-only view backed by the set: writes through it throw
     * UnsupportedOperationException, while changes to the original still show through it.
     */
    public static Set toUnmodifiableSet(Set $this$toUnmodifiableSet) {

        Set synchronizedSetUnmodifiableSet =  Collections.unmodifiableSet($this$toUnmodifiableSet);
        return synchronizedSetUnmodifiableSet;
    }


    /**
     * Decodes with Base64.DEFAULT into the default charset. Malformed input makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static String decodeBase64(String base64) {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        return new String(data);
    }

    @Override
    public byte[] apply(String s) {
        return s.getBytes();
    }

    /**
     * Returns the raw 16-byte digest; null or empty input, or any failure, gives null.
     */
    public static byte[] md5Bytes(String message) {
        if (!TextUtils.isEmpty(message)) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] passwordBytes = message.getBytes();
                md.update(passwordBytes);
                return md.digest();
            } catch (Exception e) {
            }
        }
        return null;
    }


    public static String md5Hash16(String input) {
        // Keeps hex characters 8 to 23 of the 32-character string, which are digest bytes 4
        // through 11.
        return md5Hex(input).subSequence(8, 24).toString();
    }
    /**
     * Lets the block add entries to a fresh builder, then builds the Headers from them.
     */
    public static Headers buildHeaders(Function1 block) {
        HeadersBuilder kVar = new HeadersBuilder();
        block.invoke(kVar);
        return kVar.build();
    }



    public static boolean closeChannel(ByteWriteChannel channel) {


        return channel.close((Throwable) null);
    }

    /**
     * Clamps into i2..i3 inclusive: (15, 0, 10) gives 10 and (-2, 0, 10) gives 0. A minimum above
     * the maximum throws.
     */
    public static int coerceIn(int i, int i2, int i3) {

        if (i2 <= i3) {
            if (i < i2) {
                return i2;
            }
            if (i <= i3) {
                return i;
            }
            return i3;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    /**
     * Descending with step -1: downTo(3, 1) is 3, 2, 1, and the progression is empty when i is
     * below i2.
     */
    public static IntProgression downTo(int i, int i2) {
        return new IntProgression(i, i2, -1);
    }

    /**
     * Never returns normally. The Void return type lets callers use the call where a value is
     * expected.
     */
    public static Void failLongToIntConversion(long j, String str) {
        throw new IllegalArgumentException("Long value " + String.valueOf(j) + " of " + str + " doesn't fit into 32-bit integer");
    }

    /**
     * Inserts the project id and the app id, prefixed with "android:", into a fixed console path.
     */
    public static String buildPerformanceConsoleUrl(String projectId, String appId) {
        return String.format("%s/project/%s/performance/app/android:%s", new Object[]{"https://console.firebase.google.com", projectId, appId});
    }



    /**
     * True only when the value after orEmpty is longer than two characters: "abc" passes, "ab"
     * does not.
     */
    public static boolean isUPIEnable(String $this$isUPIEnable) {

        return KBaseExtensions.orEmpty($this$isUPIEnable).length() > 2;
    }


}
