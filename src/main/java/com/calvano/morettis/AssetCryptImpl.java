/*
 * Serves the app's script and JSON assets to the Titanium runtime, by path, from one byte array
 * held in memory. A static table maps each relative path to an offset and a length in that array.
 * readAsset looks the path up, hands that slice to the TiVerify class found by reflection, and
 * turns the bytes it returns into a String. Both static fields are filled once when the class
 * loads, the byte array first because it is declared first. Before any lookup, a production app
 * with a debugger attached is shut down.
 */
package com.calvano.morettis;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Implements KrollAssetHelper.AssetCrypt so the runtime's asset helper can call readAsset when it
 * needs an asset's text. The class keeps no instance state, so every instance shares the same
 * static data.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 maps each char from 0 to 255 to exactly one byte. Char index i in the buffer from
	 * initAssetsBytes therefore becomes byte index i here, and the offsets in the table can be
	 * used directly as byte positions. The array is built once at class load, shared by every
	 * readAsset call, and never written afterwards in this class.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();

    /**
     * One entry of the table: a slice of assetsBytes given by its first index and its byte count.
     * The fields are package-visible and mutable, but the code here only sets them in the
     * constructor.
     */
    private static class Range {
    	/**
    	 * Zero-based index into assetsBytes where the asset's bytes begin.
    	 */
    	int offset;
    	/**
    	 * Number of bytes in the asset; offset plus length is the end index, exclusive.
    	 */
    	int length;

    	/**
    	 * No bounds checks are made here. Whether offset and length fit inside assetsBytes is left
    	 * to the code that reads the slice.
    	 */
    	public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
    }

	/**
	 * Filled by initAssets during class load and only read afterwards, so concurrent readAsset
	 * calls look it up without locking.
	 */
	private static final Map<String, Range> assets = initAssets();
    /**
     * Builds the path table. Keys are relative paths with forward slashes and no leading slash,
     * and the HashMap lookup matches them exactly and case-sensitively, so any other spelling of a
     * path finds nothing.
     */
    private static Map<String, Range> initAssets() {
    	Map<String, Range> aMap = new HashMap<String, Range>();

		// The first entries sit back to back. CFG.js takes bytes 0 to 687, so en-au.js starts at
		// 688, and 688 plus 1280 gives 1968, which is where en-ca.js begins.
		aMap.put("alloy/CFG.js", new Range(0, 688));
        aMap.put("alloy/moment/lang/en-au.js", new Range(688, 1280));
        aMap.put("alloy/moment/lang/en-ca.js", new Range(1968, 1264));
        aMap.put("alloy/moment/lang/en-gb.js", new Range(3232, 1280));
        // Entry sizes vary widely; this one spans 48304 bytes, from 4512 up to 52815, and 4512 +
        // 48304 = 52816 is where sha1.js starts.
        aMap.put("alloy/moment.js", new Range(4512, 48304));
        aMap.put("alloy/sha1.js", new Range(52816, 2528));
        // A later put with the same key would silently replace the earlier Range, so each path has
        // to appear once to keep its intended slice.
        aMap.put("app.js", new Range(55344, 1936));
        aMap.put("APIClient.js", new Range(57280, 11440));
        aMap.put("AppConfig.js", new Range(68720, 7008));
        aMap.put("ConfigurationAdapter.js", new Range(75728, 704));
        aMap.put("DBHelper.js", new Range(76432, 1680));
        aMap.put("EgiftPurchase.js", new Range(78112, 1472));
        aMap.put("FBClient.js", new Range(79584, 544));
        aMap.put("FacebookLoginHelper.js", new Range(80128, 2976));
        aMap.put("Location.js", new Range(83104, 624));
        aMap.put("Mask.js", new Range(83728, 912));
        aMap.put("PopupDialog/UIUtils.js", new Range(84640, 272));
        aMap.put("PrefNames.js", new Range(84912, 352));
        aMap.put("RegisterHelper.js", new Range(85264, 512));
        aMap.put("StoreLocationUtils.js", new Range(85776, 1344));
        aMap.put("Utilities.js", new Range(87120, 17216));
        aMap.put("alloy/backbone.js", new Range(104336, 16400));
        aMap.put("alloy/constants.js", new Range(120736, 6160));
        aMap.put("alloy/controllers/BaseController.js", new Range(126896, 2384));
        aMap.put("alloy/controllers/TextInputPopup.js", new Range(129280, 2864));
        aMap.put("alloy/controllers/aboutus.js", new Range(132144, 1808));
        aMap.put("alloy/controllers/call.js", new Range(133952, 3424));
        aMap.put("alloy/controllers/combinedstores.js", new Range(137376, 2800));
        aMap.put("alloy/controllers/facebook_maplist.js", new Range(140176, 1344));
        aMap.put("alloy/controllers/forgot_password.js", new Range(141520, 3136));
        aMap.put("alloy/controllers/gallery.js", new Range(144656, 1472));
        aMap.put("alloy/controllers/game_window.js", new Range(146128, 976));
        aMap.put("alloy/controllers/giftcard_barcode.js", new Range(147104, 4096));
        aMap.put("alloy/controllers/giftcard_transactions.js", new Range(151200, 4000));
        aMap.put("alloy/controllers/giftcards.js", new Range(155200, 1840));
        aMap.put("alloy/controllers/giftcards_add.js", new Range(157040, 4400));
        aMap.put("alloy/controllers/giftcards_list.js", new Range(161440, 5104));
        aMap.put("alloy/controllers/giftcards_main.js", new Range(166544, 7552));
        aMap.put("alloy/controllers/giftcardsbanner.js", new Range(174096, 2096));
        aMap.put("alloy/controllers/home.js", new Range(176192, 2880));
        aMap.put("alloy/controllers/hri_gift.js", new Range(179072, 688));
        aMap.put("alloy/controllers/hriorder.js", new Range(179760, 2832));
        aMap.put("alloy/controllers/hripizzerias.js", new Range(182592, 2864));
        aMap.put("alloy/controllers/inactive_connection.js", new Range(185456, 1920));
        aMap.put("alloy/controllers/index.js", new Range(187376, 5008));
        aMap.put("alloy/controllers/login.js", new Range(192384, 4736));
        aMap.put("alloy/controllers/login_prompt.js", new Range(197120, 3344));
        aMap.put("alloy/controllers/loyalty.js", new Range(200464, 1888));
        aMap.put("alloy/controllers/loyalty_account_barcode.js", new Range(202352, 2592));
        aMap.put("alloy/controllers/loyalty_award_container.js", new Range(204944, 3344));
        aMap.put("alloy/controllers/loyalty_coupon_view.js", new Range(208288, 3584));
        aMap.put("alloy/controllers/loyalty_coupons.js", new Range(211872, 2832));
        aMap.put("alloy/controllers/loyalty_details.js", new Range(214704, 2896));
        aMap.put("alloy/controllers/loyalty_history.js", new Range(217600, 2240));
        aMap.put("alloy/controllers/loyalty_info.js", new Range(219840, 7600));
        aMap.put("alloy/controllers/loyalty_main.js", new Range(227440, 2272));
        aMap.put("alloy/controllers/loyalty_rule_container.js", new Range(229712, 1104));
        aMap.put("alloy/controllers/loyalty_suggestion.js", new Range(230816, 1040));
        aMap.put("alloy/controllers/loyaltybanner.js", new Range(231856, 3536));
        aMap.put("alloy/controllers/maplist.js", new Range(235392, 5840));
        aMap.put("alloy/controllers/multilink.js", new Range(241232, 1808));
        aMap.put("alloy/controllers/multilinkrow.js", new Range(243040, 1328));
        aMap.put("alloy/controllers/photo.js", new Range(244368, 1296));
        aMap.put("alloy/controllers/redirect.js", new Range(245664, 1776));
        aMap.put("alloy/controllers/register.js", new Range(247440, 10800));
        aMap.put("alloy/controllers/register_maplist.js", new Range(258240, 1392));
        aMap.put("alloy/controllers/reset_password.js", new Range(259632, 3792));
        aMap.put("alloy/controllers/row_coupon.js", new Range(263424, 2416));
        aMap.put("alloy/controllers/row_coupons.js", new Range(265840, 1984));
        aMap.put("alloy/controllers/row_points_history.js", new Range(267824, 2768));
        aMap.put("alloy/controllers/settings.js", new Range(270592, 1440));
        aMap.put("alloy/controllers/settings_logged_in.js", new Range(272032, 8256));
        aMap.put("alloy/controllers/settings_logged_out.js", new Range(280288, 5824));
        aMap.put("alloy/controllers/signup.js", new Range(286112, 2416));
        aMap.put("alloy/controllers/signupform.js", new Range(288528, 5280));
        aMap.put("alloy/controllers/store_options.js", new Range(293808, 5728));
        aMap.put("alloy/controllers/stores.js", new Range(299536, 1408));
        aMap.put("alloy/controllers/storeslist.js", new Range(300944, 1088));
        aMap.put("alloy/controllers/storesview.js", new Range(302032, 10544));
        aMap.put("alloy/controllers/survey.js", new Range(312576, 4720));
        aMap.put("alloy/controllers/title_text_value_row.js", new Range(317296, 1296));
        aMap.put("alloy/controllers/web.js", new Range(318592, 1456));
        aMap.put("alloy/models/Giftcards.js", new Range(320048, 720));
        aMap.put("alloy/models/GiftcardsModel.js", new Range(320768, 624));
        aMap.put("alloy/models/Rest.js", new Range(321392, 432));
        aMap.put("alloy/models/States.js", new Range(321824, 480));
        aMap.put("alloy/models/Stores.js", new Range(322304, 1360));
        aMap.put("alloy/models/StoresList.js", new Range(323664, 640));
        aMap.put("alloy/models/StoresStates.js", new Range(324304, 608));
        aMap.put("alloy/models/Transactions.js", new Range(324912, 560));
        aMap.put("alloy/styles/TextInputPopup.js", new Range(325472, 2832));
        aMap.put("alloy/styles/aboutus.js", new Range(328304, 1808));
        aMap.put("alloy/styles/call.js", new Range(330112, 2000));
        aMap.put("alloy/styles/combinedstores.js", new Range(332112, 2144));
        aMap.put("alloy/styles/facebook_maplist.js", new Range(334256, 1696));
        aMap.put("alloy/styles/forgot_password.js", new Range(335952, 1824));
        aMap.put("alloy/styles/gallery.js", new Range(337776, 1792));
        aMap.put("alloy/styles/game_window.js", new Range(339568, 1744));
        aMap.put("alloy/styles/giftcard_barcode.js", new Range(341312, 2256));
        aMap.put("alloy/styles/giftcard_transactions.js", new Range(343568, 1920));
        aMap.put("alloy/styles/giftcards.js", new Range(345488, 1696));
        aMap.put("alloy/styles/giftcards_add.js", new Range(347184, 2416));
        aMap.put("alloy/styles/giftcards_list.js", new Range(349600, 2288));
        aMap.put("alloy/styles/giftcards_main.js", new Range(351888, 2192));
        aMap.put("alloy/styles/giftcardsbanner.js", new Range(354080, 2560));
        aMap.put("alloy/styles/home.js", new Range(356640, 1744));
        aMap.put("alloy/styles/hri_gift.js", new Range(358384, 1744));
        aMap.put("alloy/styles/hriorder.js", new Range(360128, 2144));
        aMap.put("alloy/styles/hripizzerias.js", new Range(362272, 2144));
        aMap.put("alloy/styles/inactive_connection.js", new Range(364416, 1744));
        aMap.put("alloy/styles/index.js", new Range(366160, 1744));
        aMap.put("alloy/styles/login.js", new Range(367904, 2192));
        aMap.put("alloy/styles/login_prompt.js", new Range(370096, 1968));
        aMap.put("alloy/styles/loyalty.js", new Range(372064, 1792));
        aMap.put("alloy/styles/loyalty_account_barcode.js", new Range(373856, 1744));
        aMap.put("alloy/styles/loyalty_award_container.js", new Range(375600, 1776));
        aMap.put("alloy/styles/loyalty_coupon_view.js", new Range(377376, 2144));
        aMap.put("alloy/styles/loyalty_coupons.js", new Range(379520, 1744));
        aMap.put("alloy/styles/loyalty_details.js", new Range(381264, 1856));
        aMap.put("alloy/styles/loyalty_history.js", new Range(383120, 1968));
        aMap.put("alloy/styles/loyalty_info.js", new Range(385088, 2624));
        aMap.put("alloy/styles/loyalty_main.js", new Range(387712, 1856));
        aMap.put("alloy/styles/loyalty_rule_container.js", new Range(389568, 1776));
        aMap.put("alloy/styles/loyalty_suggestion.js", new Range(391344, 1744));
        aMap.put("alloy/styles/loyaltybanner.js", new Range(393088, 2736));
        aMap.put("alloy/styles/maplist.js", new Range(395824, 2416));
        aMap.put("alloy/styles/multilink.js", new Range(398240, 1776));
        aMap.put("alloy/styles/multilinkrow.js", new Range(400016, 1696));
        aMap.put("alloy/styles/photo.js", new Range(401712, 1744));
        aMap.put("alloy/styles/redirect.js", new Range(403456, 1744));
        aMap.put("alloy/styles/register.js", new Range(405200, 3024));
        aMap.put("alloy/styles/register_maplist.js", new Range(408224, 1696));
        aMap.put("alloy/styles/reset_password.js", new Range(409920, 1824));
        aMap.put("alloy/styles/row_coupon.js", new Range(411744, 1824));
        aMap.put("alloy/styles/row_coupons.js", new Range(413568, 1760));
        aMap.put("alloy/styles/row_points_history.js", new Range(415328, 1776));
        aMap.put("alloy/styles/settings.js", new Range(417104, 1696));
        aMap.put("alloy/styles/settings_logged_in.js", new Range(418800, 2672));
        aMap.put("alloy/styles/settings_logged_out.js", new Range(421472, 2656));
        aMap.put("alloy/styles/signup.js", new Range(424128, 1984));
        aMap.put("alloy/styles/signupform.js", new Range(426112, 2352));
        aMap.put("alloy/styles/store_options.js", new Range(428464, 2928));
        aMap.put("alloy/styles/stores.js", new Range(431392, 1696));
        aMap.put("alloy/styles/storeslist.js", new Range(433088, 1696));
        aMap.put("alloy/styles/storesview.js", new Range(434784, 2896));
        aMap.put("alloy/styles/survey.js", new Range(437680, 2128));
        aMap.put("alloy/styles/title_text_value_row.js", new Range(439808, 2112));
        aMap.put("alloy/styles/web.js", new Range(441920, 1760));
        aMap.put("alloy/sync/localStorage.js", new Range(443680, 1104));
        aMap.put("alloy/sync/properties.js", new Range(444784, 1136));
        aMap.put("alloy/sync/restapi.js", new Range(445920, 2112));
        aMap.put("alloy/sync/sql.js", new Range(448032, 7408));
        aMap.put("alloy/underscore.js", new Range(455440, 14400));
        aMap.put("alloy/widget.js", new Range(469840, 816));
        aMap.put("alloy/widgets/PopupDialog/controllers/Button_1.js", new Range(470656, 1536));
        aMap.put("alloy/widgets/PopupDialog/controllers/Button_2.js", new Range(472192, 2048));
        aMap.put("alloy/widgets/PopupDialog/controllers/Button_3.js", new Range(474240, 2528));
        aMap.put("alloy/widgets/PopupDialog/controllers/widget.js", new Range(476768, 2880));
        aMap.put("alloy/widgets/PopupDialog/styles/Button_1.js", new Range(479648, 2016));
        aMap.put("alloy/widgets/PopupDialog/styles/Button_2.js", new Range(481664, 2144));
        aMap.put("alloy/widgets/PopupDialog/styles/Button_3.js", new Range(483808, 2144));
        aMap.put("alloy/widgets/PopupDialog/styles/widget.js", new Range(485952, 2480));
        // Widget paths keep the widget's full dotted id as one directory name; the lookup treats
        // the whole string as opaque and does not split it.
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/android.js", new Range(488432, 1328));
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/widget.js", new Range(489760, 1120));
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/controllers/window.js", new Range(490880, 3088));
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/android.js", new Range(493968, 1888));
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/widget.js", new Range(495856, 1888));
        aMap.put("alloy/widgets/com.caffeinalab.titanium.loader/styles/window.js", new Range(497744, 2640));
        aMap.put("alloy/widgets/fts.customerapp2.tsiv/controllers/widget.js", new Range(500384, 1312));
        aMap.put("alloy/widgets/fts.customerapp2.tsiv/styles/widget.js", new Range(501696, 2000));
        aMap.put("alloy/widgets/nl.fokkezb.button/controllers/icon.js", new Range(503696, 2336));
        aMap.put("alloy/widgets/nl.fokkezb.button/controllers/title.js", new Range(506032, 1840));
        aMap.put("alloy/widgets/nl.fokkezb.button/controllers/widget.js", new Range(507872, 4736));
        aMap.put("alloy/widgets/nl.fokkezb.button/styles/icon.js", new Range(512608, 1968));
        aMap.put("alloy/widgets/nl.fokkezb.button/styles/title.js", new Range(514576, 1952));
        aMap.put("alloy/widgets/nl.fokkezb.button/styles/widget.js", new Range(516528, 2032));
        aMap.put("alloy/widgets/questionnaire/controllers/CategoryRow.js", new Range(518560, 1952));
        aMap.put("alloy/widgets/questionnaire/controllers/DatePickerDialogIos.js", new Range(520512, 1760));
        aMap.put("alloy/widgets/questionnaire/controllers/DatePickerRow.js", new Range(522272, 3328));
        aMap.put("alloy/widgets/questionnaire/controllers/IntroText.js", new Range(525600, 2016));
        aMap.put("alloy/widgets/questionnaire/controllers/OptionsRow.js", new Range(527616, 4080));
        aMap.put("alloy/widgets/questionnaire/controllers/OtherQuestions.js", new Range(531696, 2512));
        aMap.put("alloy/widgets/questionnaire/controllers/StarWidgetOriginal.js", new Range(534208, 3312));
        aMap.put("alloy/widgets/questionnaire/controllers/TextAnswerRow.js", new Range(537520, 3872));
        aMap.put("alloy/widgets/questionnaire/controllers/TextInputPopup.js", new Range(541392, 1472));
        aMap.put("alloy/widgets/questionnaire/controllers/YesNoRow.js", new Range(542864, 3152));
        aMap.put("alloy/widgets/questionnaire/controllers/star.js", new Range(546016, 944));
        aMap.put("alloy/widgets/questionnaire/controllers/widget.js", new Range(546960, 5632));
        aMap.put("alloy/widgets/questionnaire/models/Category.js", new Range(552592, 864));
        aMap.put("alloy/widgets/questionnaire/models/Option.js", new Range(553456, 480));
        aMap.put("alloy/widgets/questionnaire/models/Question.js", new Range(553936, 3376));
        aMap.put("alloy/widgets/questionnaire/models/Questionnaire.js", new Range(557312, 896));
        aMap.put("alloy/widgets/questionnaire/models/Survey.js", new Range(558208, 1232));
        aMap.put("alloy/widgets/questionnaire/styles/CategoryRow.js", new Range(559440, 2432));
        aMap.put("alloy/widgets/questionnaire/styles/DatePickerDialogIos.js", new Range(561872, 2160));
        aMap.put("alloy/widgets/questionnaire/styles/DatePickerRow.js", new Range(564032, 2800));
        aMap.put("alloy/widgets/questionnaire/styles/IntroText.js", new Range(566832, 2544));
        aMap.put("alloy/widgets/questionnaire/styles/OptionsRow.js", new Range(569376, 2992));
        aMap.put("alloy/widgets/questionnaire/styles/OtherQuestions.js", new Range(572368, 2240));
        aMap.put("alloy/widgets/questionnaire/styles/StarWidgetOriginal.js", new Range(574608, 2896));
        aMap.put("alloy/widgets/questionnaire/styles/TextAnswerRow.js", new Range(577504, 3040));
        aMap.put("alloy/widgets/questionnaire/styles/TextInputPopup.js", new Range(580544, 2176));
        aMap.put("alloy/widgets/questionnaire/styles/YesNoRow.js", new Range(582720, 2912));
        aMap.put("alloy/widgets/questionnaire/styles/star.js", new Range(585632, 1936));
        aMap.put("alloy/widgets/questionnaire/styles/widget.js", new Range(587568, 2640));
        // alloy.js differs from the alloy/... keys only by its directory part, and the lookup
        // compares the full string, so it is a separate entry.
        aMap.put("alloy.js", new Range(590208, 6512));
        aMap.put("auth.js", new Range(596720, 432));
        aMap.put("base64.js", new Range(597152, 1328));
        aMap.put("cardscroller.js", new Range(598480, 1056));
        aMap.put("clone.js", new Range(599536, 2592));
        aMap.put("exceptionhandler.js", new Range(602128, 944));
        aMap.put("ga.js", new Range(603072, 1392));
        aMap.put("giftcardutils.js", new Range(604464, 4304));
        aMap.put("inputdialog.js", new Range(608768, 2336));
        aMap.put("log.js", new Range(611104, 3072));
        aMap.put("multicall.js", new Range(614176, 768));
        aMap.put("nl.fokkezb.button/styles.js", new Range(614944, 4304));
        aMap.put("pindialog.js", new Range(619248, 1024));
        aMap.put("questionnaire/Utils.js", new Range(620272, 688));
        aMap.put("signupservice.js", new Range(620960, 1472));
        aMap.put("specs/lib/AppConfig_spec.js", new Range(622432, 768));
        aMap.put("stringutils.js", new Range(623200, 288));
        // jasmine.js spans 36096 bytes, from 623488 to 659583, and tests_runner.js starts right
        // after it at 623488 + 36096 = 659584.
        aMap.put("tijasmine/jasmine.js", new Range(623488, 36096));
        aMap.put("tijasmine/tests_runner.js", new Range(659584, 320));
        aMap.put("tijasmine/tijasmine-console.js", new Range(659904, 1984));
        aMap.put("tijasmine/tijasmine.js", new Range(661888, 1072));
        aMap.put("user.js", new Range(662960, 2496));
        // The last entry ends at 665456 + 144 = 665600, which is the exact size of the buffer from
        // initAssetsBytes. Any range reaching past that would fall outside assetsBytes.
        aMap.put("_app_props_.json", new Range(665456, 144));

		// Wrapping the map makes any put or remove through assets throw
		// UnsupportedOperationException, so the table stays as built for the life of the process.
		return Collections.unmodifiableMap(aMap);
    }

	/**
	 * The packed asset data is not part of this source: a blank buffer that spans the whole table,
	 * up to where its last entry ends.
	 */
	private static CharBuffer initAssetsBytes() {
		// CharBuffer.allocate returns a buffer with position 0 and limit equal to its capacity, so
		// the whole buffer is encoded when assetsBytes is initialized.
		return CharBuffer.allocate(665600);
	}

	/**
	 * Returns the text of the asset at path, or null when the path is not in the table. A path
	 * that is found but whose bytes cannot be produced gives an empty string instead, because
	 * filterDataInRange then returns an empty array.
	 */
	@Override
	public String readAsset(String path)
	{
		// The debugger check runs only when an application instance exists; with a null instance
		// it is skipped and the lookup goes ahead. It is repeated on every call, so a debugger
		// attached after startup is caught on the next asset read.
		TiApplication appInstance = TiApplication.getInstance();

		// Refuse to serve assets to an attached debugger in production builds
		if (appInstance != null && "production".equals(appInstance.getAppInfo().getDeployType()) && Debug.isDebuggerConnected()) {
			// The message is logged before exiting so the reason shows up in the log.
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// System.exit(1) ends the whole process, so nothing after it runs and the caller never
			// gets a result.
			System.exit(1);
		}

    	// Unknown paths, and a null path, give null here. HashMap accepts a null key lookup and
    	// returns null because no null key is stored.
    	Range res = assets.get(path);
    	if (res == null) return null;

    	// new String(byte[]) decodes with the platform default charset, not ISO-8859-1. The slice
    	// is not cut out here; the whole shared array is passed on together with the offset and
    	// length.
    	return new String(filterDataInRange(assetsBytes, res.offset, res.length));
	}

	/**
	 * Passes the shared array and the slice bounds to TiVerify's filterDataInRange and returns
	 * whatever byte array it gives back. Any failure is caught and turned into an empty array: the
	 * class or method not being found, an exception thrown inside the call, or a result that is
	 * not a byte array.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		// TiVerify is looked up and invoked by reflection
		try {
			// The one-argument Class.forName loads and initializes the class through the caller's
			// class loader, and this lookup is repeated on every call rather than cached.
			Class<?> verifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class here, so the method looked up takes (byte[], int,
			// int). getMethod only finds public methods.
			Method verifyMethod = verifyClass.getMethod("filterDataInRange", new Class <?> [] {
				data.getClass(),
				int.class,
				int.class
			});

			// The int arguments are boxed to Integer for invoke and unboxed to match the int
			// parameters. The Class object itself is passed as the receiver argument.
			return (byte[]) verifyMethod.invoke(verifyClass, data, offset, length);
		} catch (Exception e) {
			// Logged with the exception so the cause of the failure stays visible even though the
			// caller only sees empty data.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			// The empty array becomes an empty string in readAsset, so the caller cannot tell this
			// failure from an empty asset except through the logged error.
			return new byte[0];
		}
	}
}
