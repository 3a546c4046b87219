/*
 * Runs the box-opening screen's effects for LuckyActivity: a looping background track, the
 * animated mark before opening, several opening sequences chosen by mode, and the result card that
 * reveals a prize with an optional upgrade effect. prepare must run first, because it stores the
 * activity and binding and loads the click overlay and mark drawables. playOpenAnim,
 * startOpenAnimation, startOpenAnimCp and bindResult do nothing while activity is null. The
 * LifecycleListener callbacks create, pause, resume and stop the media player. onDestroy also
 * calls release, which detaches views and drawable callbacks. A result's drawGroupType indexes the
 * four-entry color and drawable lists directly, and it also picks an entry from the three upgrade
 * URLs.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding
import com.zalrotia.mysterytiantianbox.listener.LifecycleListener
import com.mivifen.morebox.R
import coil.load
import app.api.AppConfig
import app.util.PriceFormatter
import app.media.callback.WebpDrawableCallback
import app.analytics.LoadingDialog
import app.ui.image.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Holds the state for a single opening screen: the player, the activity and binding references,
 * and the drawables that release must detach afterwards.
 */
class LuckAnimationModel : LifecycleListener() {
    /**
     * Created only by initMediaPlayer. stopMediaPlayer releases it and sets it back to null, so
     * onResume and onStop then have no effect until initMediaPlayer runs again.
     */
    var mediaPlayer: MediaPlayer? = null;
    var activity: LuckyActivity? = null;
    var binding: ActivityOpenBinding? = null;
    /**
     * The click overlay loaded in prepare. It is kept only so that release can clear its callback.
     */
    var overlayDrawable: WebpDrawable? = null;
    /**
     * The webp shown in lottiePath. prepare sets it to the mark animation, and the network load in
     * playOpenAnim replaces it with the opening animation.
     */
    var mainDrawable: WebpDrawable? = null;
    /**
     * Covers the case where startAnimation runs before the mark drawable has loaded: prepare's
     * ready callback checks this flag to decide whether the drawable keeps playing.
     */
    var started: Boolean = false;

    /**
     * Upgrade drawables collected by bindResult, so that release can set their callbacks to null.
     */
    var drawables = mutableListOf<WebpDrawable>();
    /**
     * Every lottieUpgrade view that bindResult has bound. release clears the images in these
     * views.
     */
    private var upgradeViews = mutableListOf<ImageView>();
    /**
     * Rotates lottiePath to a random angle and back again. nextInt(5) adds 0 to 4, so the angle is
     * 15 to 19 degrees. With CycleInterpolator(1) the view swings out once and returns. The
     * duration is 8 ms per degree; for example, 17 degrees gives 136 ms. Each end starts the next
     * shake, so the motion continues until the view's animator is replaced.
     */
    fun shakeLottie() {
        val count = 15f + this.random.nextInt(5);
        activity?.run {
            binding.lottiePath.animate().rotation(count)
                .setInterpolator(CycleInterpolator(1.0f)).setDuration((8L * count).toLong())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        shakeLottie();
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                }).start();
        }
    }

    //开柜子
    fun startOpenAnimation(callback: Animatable2Compat.AnimationCallback?) {
        // Timeline: a black overlay, the mark image and the light webp appear, the sound plays and
        // the shake starts. After 1400 ms the opening layer fades in over 800 ms. The overlay then
        // turns white and fades out over 300 ms. Finally the overlay, the opening layer and the
        // mark are hidden, and callback gets onAnimationEnd(null), about 2.5 s after the start in
        // all. ivFw stays visible.
        activity?.run {
            binding.viewOpen.visibility = View.VISIBLE;
            binding.lottiePath.visibility = View.VISIBLE;
            binding.ivFw.visibility = View.VISIBLE;
            binding.flOpening.visibility = View.VISIBLE;
            binding.viewOpen.setBackgroundColor(Color.BLACK);
            binding.viewOpen.alpha = 1.0f;
            binding.flOpening.alpha = 0.0f;
            binding.lottiePath.setImageResource(R.drawable.webp_mark);
            binding.ivFw.loadWebpAsset("anim_lucky_light.webp", -1);
            LoadingDialog.playSound(application, R.raw.lucky_open_music);
            shakeLottie()
            // launchWhenResumed suspends while the activity is not resumed, so the 1400 ms wait
            // and the fades that follow are held back until the user returns.
            lifecycleScope.launchWhenResumed {
                delay(1400);
                binding.flOpening.animate().alpha(1.0f).setDuration(800)
                    .setInterpolator(AccelerateInterpolator(1.0f)).setListener(object :
                        Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {
                            binding.viewOpen.setBackgroundColor(Color.WHITE);
                            binding.viewOpen.animate().alpha(0.0f)
                                .setInterpolator(AccelerateInterpolator(3.0f)).setDuration(300)
                                .setListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animator: Animator) {}
                                    override fun onAnimationEnd(animator: Animator) {
                                        binding.viewOpen.clearAnimation();
                                        binding.flOpening.clearAnimation();
                                        binding.lottiePath.clearAnimation();
                                        binding.viewOpen.visibility = View.GONE;
                                        binding.flOpening.visibility = View.GONE;
                                        binding.lottiePath.visibility = View.GONE;
                                        callback?.onAnimationEnd(null);
                                    }

                                    override fun onAnimationCancel(animator: Animator) {}
                                    override fun onAnimationRepeat(animator: Animator) {}
                                }).start();
                        }

                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    }).start();
            }
        };
    }

    /**
     * Picks one of three paths. VIP mode uses the local startOpenAnimation sequence. If skipping
     * is off and the mark drawable is already loaded, that drawable is replayed. Otherwise the
     * opening webp at openUrls[position] is downloaded, so position must be 0 to 4.
     */
    fun playOpenAnim(position: Int, callback: Animatable2Compat.AnimationCallback?) {
        if (activity == null)
            return;
        if (AppConfig.isVipMode()){
            stopMediaPlayer();
            startOpenAnimation(callback);
            return;
        }

        if (!AppConfig.isSkipAnim && mainDrawable != null) {
            // Removes the doCallback listener that prepare registered, so that callback no longer
            // fires at the end of this replay. Only the caller's callback remains.
            mainDrawable?.clearAnimationCallbacks()
            if (callback != null) {
                callback.onAnimationStart(mainDrawable)
                mainDrawable?.registerAnimationCallback(callback)
            }
            mainDrawable?.start()
            stopMediaPlayer();
            LoadingDialog.dismiss(activity)
            return
        }

        // Reached when skipping is on or the mark has not finished loading. The music and the
        // loading dialog keep going until the downloaded drawable is ready, and the new drawable
        // then becomes mainDrawable.
        binding?.lottiePath?.apply {
            loadWebpDelayed(openUrls[position], callback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    stopMediaPlayer();
                    binding?.lottiePath?.setImageDrawable(drawable)
                    mainDrawable = drawable
                    mainDrawable?.clearAnimationCallbacks()
                    callback?.run {
                        callback.onAnimationStart(drawable)
                        mainDrawable?.registerAnimationCallback(callback);
                    }
                    LoadingDialog.dismiss(activity);
                }
            })
        }
    }

    /** cp开箱特效 */
    fun startOpenAnimCp(onAnimComplete: () -> Unit) {
        // Two-stage sequence. The background webp plays at once. When the first-stage webp's
        // animation ends, startOpenAnimCpSecond loads the second stage, and onAnimComplete runs
        // only after that second stage ends.
        if (activity == null) {
            return
        }
        stopMediaPlayer()
        LoadingDialog.dismiss(activity)
        binding?.run {
            // 先显示背景图
            root.findViewById<ImageView>(R.id.iv_open_anim_bg_cp)
                .loadWebpResource(R.drawable.ic_open_anim_bg_cp, autoPlay = true)
            // 再显示第一阶段动画，动画后再显示第二阶段
            root.findViewById<ImageView>(R.id.iv_open_anim_first_cp)
                .loadWebpResource(R.drawable.ic_open_anim_first_cp, autoPlay = true, callback = object : WebpDrawableCallback {
                    override fun onDrawableReady(drawable: WebpDrawable) {
                        drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                super.onAnimationEnd(drawable)
                                startOpenAnimCpSecond(onAnimComplete)
                            }
                        })
                    }
                })
        }
    }

    /** 显示第二阶段动画 */
    fun startOpenAnimCpSecond(onAnimComplete: () -> Unit) {
        // If binding is null or the view is not found, nothing loads and onAnimComplete is never
        // called.
        binding?.root?.findViewById<ImageView>(R.id.iv_open_anim_second_cp)
            ?.loadWebpResource(R.drawable.ic_open_anim_second_cp, autoPlay = true, callback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            onAnimComplete.invoke()
                        }
                    })
                }
            })
    }

    /**
     * Setting started first means a mark drawable that is still loading keeps playing when it
     * arrives. If the drawable is already loaded, it starts here.
     */
    fun startAnimation() {
        started = true;
        mainDrawable?.start();
    }

    /**
     * Indexed by the level computed in bindResult, so it must have one entry per level, in the
     * same order as secondUpgradeUrls.
     */
    val firstUpgradeUrls: List<String> by lazy {
        arrayListOf(
            "http://assets.example/mall/morebox/webp_open_upgrade_yellow1.webp",
            "http://assets.example/mall/morebox/webp_open_upgrade_red1.webp",
            "http://assets.example/mall/morebox/webp_open_upgrade_purple1.webp"
        )
    }
    /**
     * Used in place of firstUpgradeUrls only when bindResult is called with isMore and more-box
     * mode is on.
     */
    val secondUpgradeUrls: List<String> by lazy {
        arrayListOf(
            "http://assets.example/mall/morebox/webp_open_upgrade_yellow2.webp",
            "http://assets.example/mall/morebox/webp_open_upgrade_red2.webp",
            "http://assets.example/mall/morebox/webp_open_upgrade_purple2.webp"
        )
    }

    /**
     * Five entries, selected by the position argument of playOpenAnim.
     */
    val openUrls: List<String> by lazy {
        arrayListOf(
            "http://assets.example/mall/morebox/webp_open_blue1.webp",
            "http://assets.example/mall/morebox/webp_open_yellow1.webp",
            "http://assets.example/mall/morebox/webp_open_red1.webp",
            "http://assets.example/mall/morebox/webp_open_purple1.webp",
            "http://assets.example/mall/morebox/webp_open_five1.webp"
        )
    }

    //4种颜色,对应标题字体颜色
    val lightColors = arrayListOf(
        "#FF4283FE", //蓝
        "#FFFF7F2E", //金
        "#FFFD4E5C", //红
        "#FFB03BFD", //紫
    )
    // 价格字体颜色
    val darkColors = arrayListOf(
        "#FF0021A3", //蓝
        "#FF5D3900", //金
        "#FF770000", //红
        "#FF520077", //紫
    )


    /**
     * bindResult indexes this list and its three sibling lists directly with drawGroupType, so
     * that value must be 0 to 3. Entry 0 is also the placeholder flag shown before an upgrade
     * finishes.
     */
    var flagBgs: ArrayList<Int> = arrayListOf(
        R.drawable.bg_flag_blue_b,//蓝
        R.drawable.bg_flag_yellow_b,//黄
        R.drawable.bg_flag_red_b,//红
        R.drawable.bg_flag_violet_b,//紫
    );
    //更多box场景下，背景色样式
    var moreFlagBgs: ArrayList<Int> = arrayListOf(
        R.drawable.bg_flag_blue_m,//蓝
        R.drawable.bg_flag_yellow_m,//黄
        R.drawable.bg_flag_red_m,//红
        R.drawable.bg_flag_violet_m,//紫
    );
    val openResultPriceBg: ArrayList<Int> = arrayListOf(
        R.drawable.blue_b,//蓝
        R.drawable.yellow_b,//黄
        R.drawable.red_b,//红
        R.drawable.violet_b,//紫
    );
    val goodsTypeImg: ArrayList<Int> = arrayListOf(
        R.drawable.label_blue,//蓝
        R.drawable.label_yellow,//黄
        R.drawable.label_red,//红
        R.drawable.label_violet,//紫
    );
    /**
     * The fixed seed makes every instance produce the same sequence of shake angles.
     */
    val random = Random(10100)
    fun bindResult(buffUpgrade: Boolean, luckyBean: LuckyBean.LuckyOrder, root: View, isMore: Boolean) {
        if (activity == null) {
            return
        }
        // Examples: drawGroupType 1 gives level 0 and 3 gives 2. Type 4 wraps to 0. Type 0 gives
        // -1, because Kotlin's % keeps the sign, and the range check below excludes it.
        val level = ((luckyBean.drawGroupType - 1) % firstUpgradeUrls.size)
        val iv = root.findViewById<ImageView>(R.id.iv);
        val tvTypeFive = root.findViewById<TextView>(R.id.tv_type_five);
        val tvTitleFive = root.findViewById<TextView>(R.id.tv_title_five);
        val tvPrice = root.findViewById<TextView>(R.id.tv_price);
        val tvPriceTag1 = root.findViewById<TextView>(R.id.tv_price_tag1);
        val tvPriceTag2 = root.findViewById<TextView>(R.id.tv_price_tag2);
        val llPrice = root.findViewById<LinearLayout>(R.id.ll_price);
        val ivBuffUpgrade = root.findViewById<ImageView>(R.id.iv_buff_upgrade);
        val ivProphet = root.findViewById<ImageView>(R.id.iv_prophet);
        val lottieUpgrade = root.findViewById<ImageView>(R.id.lottie_upgrade);
        val mAvatarBg = root.findViewById<ImageView>(R.id.ivAction);
        val ivGroupType = root.findViewById<ImageView>(R.id.iv_group_type)
        val ivUpgradeCover = root.findViewById<ImageView>(R.id.iv_upgrade_cover)
        mAvatarBg.visibility = View.GONE
        lottieUpgrade.visibility = View.VISIBLE
        upgradeViews.add(lottieUpgrade);
        // Starts with the index-0 flag. The tier flag is set later, after the upgrade or right
        // away in the plain branch.
        lottieUpgrade.load(getBgList(isMore)[0]);
        // The upgrade branch needs the buff flag, a type above 0 and a level in range. Every other
        // case shows the result at once.
        if (buffUpgrade && luckyBean.drawGroupType > 0 && level >= 0 && level < firstUpgradeUrls.size) {
            val upgradeCallback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    // Recorded so that release can detach it.
                    drawables.add(drawable)
                    drawable.start();
                    ivBuffUpgrade.visibility = View.GONE
                    lottieUpgrade.visibility = View.VISIBLE
                    // 按渠道区分升级效果的展示方式
                    when ("morebox") {
                        "cheerbox", "koifishbox" -> {
                            ivUpgradeCover?.setImageDrawable(drawable)
                        }
                        "morebox" -> {
                            llPrice?.visibility = View.GONE
                            tvTitleFive?.visibility = View.GONE
                            iv?.visibility = View.GONE
                            ivGroupType?.visibility = View.GONE
                        }
                        else -> {
                            lottieUpgrade.setImageDrawable(drawable)
                        }
                    }

                    // Staged reveal on the activity's lifecycleScope, which cancels it on destroy.
                    // The price background changes at 600 ms. At 1200 ms the texts, colors, image,
                    // flag and hidden views appear. At 1800 ms the buff icon shows, and prophet
                    // goods swap it for the prophet icon at 2800 ms.
                    activity?.lifecycleScope?.launch {
                        // 0.6秒后更换价格区域背景图
                        delay(600)
                        llPrice?.setBackgroundResource(openResultPriceBg[luckyBean.drawGroupType])
                        // 0.6秒后显示各文字信息
                        delay(600)
                        tvTypeFive.text = luckyBean.drawGroupName
                        tvTitleFive.text = luckyBean.drawGoodsName
                        // Title colors use lightColors only when prices are shown. Price colors
                        // use darkColors only in VIP mode. Each string is in #AARRGGBB form for
                        // Color.parseColor.
                        if (AppConfig.isPriceShown()) {
                            val color = Color.parseColor(lightColors[luckyBean.drawGroupType])
                            tvTypeFive.setTextColor(color)
                            tvTitleFive.setTextColor(color)
                        }
                        if (AppConfig.isVipMode()) {
                            tvPrice.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
                            tvPriceTag1?.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
                            tvPriceTag2?.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
                        }
                        iv.loadCircleImage(luckyBean.picUrl)
                        // A null sale price leaves the price text null.
                        tvPrice.text = luckyBean.goodsSalePrice?.let { PriceFormatter.format(it) }
                        lottieUpgrade.load(getBgList(isMore)[luckyBean.drawGroupType]);
                        ivGroupType?.setImageResource(goodsTypeImg[luckyBean.drawGroupType])
                        // This comparison is always true, so the views hidden at the start of the
                        // upgrade always come back here.
                        if ("morebox" == "morebox") {
                            llPrice?.visibility = View.VISIBLE
                            tvTitleFive?.visibility = View.VISIBLE
                            iv?.visibility = View.VISIBLE
                            ivGroupType?.visibility = View.VISIBLE
                            ivUpgradeCover?.visibility = View.GONE
                        }

                        // 0.6秒后去掉爆金币封面
                        delay(600)
                        ivUpgradeCover?.visibility = View.GONE
                        ivBuffUpgrade.visibility = View.VISIBLE
                        if (luckyBean.prophetGoods != 1) {
                            ivProphet.visibility = View.GONE;
                        } else {
                            // 如果是预言实物，再延时1秒，隐藏升级图标，显示预言图标
                            delay(1000)
                            ivBuffUpgrade.visibility = View.GONE;
                            ivProphet.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // Both conditions compare different literals, so only the final branch runs: the
            // upgrade webp for the level loads into lottieUpgrade.
            if ("morebox" == "cheerbox") {
                ivUpgradeCover?.visibility = View.VISIBLE
                ivUpgradeCover?.loadWebpAsset("upgrade.webp", callback = upgradeCallback)
            } else if ("morebox" == "koifishbox") {
                ivUpgradeCover?.visibility = View.VISIBLE
                ivUpgradeCover?.loadWebpDelayed(getUpgradeUrls(isMore)[level],  callback = upgradeCallback)
            }  else {
                lottieUpgrade.loadWebpDelayed(getUpgradeUrls(isMore)[level],  callback = upgradeCallback)
            }
        } else {
            // Plain result: everything is set immediately, and the prophet icon shows only when
            // prophetGoods is 1. This branch uses iv.load, while the upgrade path uses
            // loadCircleImage.
            ivBuffUpgrade.visibility = View.GONE;
            if (luckyBean.prophetGoods != 1) {
                ivProphet.visibility = View.GONE;
            } else {
                ivProphet.visibility = View.VISIBLE;
            }
            lottieUpgrade.load(getBgList(isMore)[luckyBean.drawGroupType]);
            iv.load(luckyBean.picUrl);
            tvTypeFive.text = luckyBean.drawGroupName
            tvTitleFive.text = luckyBean.drawGoodsName
            if (AppConfig.isPriceShown()) {
                tvTypeFive.setTextColor(Color.parseColor(lightColors[luckyBean.drawGroupType]))
                tvTitleFive.setTextColor(Color.parseColor(lightColors[luckyBean.drawGroupType]))
            }
            if (AppConfig.isVipMode()) {
                tvPrice.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
                tvPriceTag1?.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
                tvPriceTag2?.setTextColor(Color.parseColor(darkColors[luckyBean.drawGroupType]))
            }
            llPrice.setBackgroundResource(openResultPriceBg[luckyBean.drawGroupType])
            tvPrice.text = luckyBean.goodsSalePrice?.let { PriceFormatter.format(it) }
            ivGroupType?.setImageResource(goodsTypeImg[luckyBean.drawGroupType])
        }
    }

    /**
     * The more-box flags are used only when both isMore and more-box mode are true.
     */
    fun getBgList(isMore: Boolean) = if (isMore && AppConfig.isMoreBoxMode()) moreFlagBgs else flagBgs
    fun getUpgradeUrls(isMore: Boolean) = if (isMore && AppConfig.isMoreBoxMode()) secondUpgradeUrls else firstUpgradeUrls
    fun initMediaPlayer() {
        var player: MediaPlayer? = null
        try {
            if (mediaPlayer == null) {
                player = MediaPlayer()
                // mediaPlayer is assigned only after apply returns. If setDataSource throws, the
                // field stays null and the catch block releases the local player.
                mediaPlayer = player.apply {
                    isLooping = true
                    setDataSource(AppConfig.config.mp3_draw_symbol)
                    // Preparing is asynchronous, and playback begins in the prepared listener, not
                    // here.
                    prepareAsync()
                    setOnPreparedListener { start() }
                }
            }
        } catch (e: Exception) {
            player?.release()
            Log.w("LuckAnimationModel", "Media player init failed", e)
        }
    }



    /**
     * Starts the looping track when the screen is created.
     */
    override fun onCreate() {
        initMediaPlayer()
    }

    /**
     * Stops the music before release drops the view and drawable references.
     */
    override fun onDestroy() {
        stopMediaPlayer()
        release()
        System.gc()
    }

    /**
     * Resumes the paused track. This does nothing after stopMediaPlayer has cleared the player.
     */
    override fun onResume() {
        mediaPlayer?.start()
    }

    override fun onStop() {
        mediaPlayer?.pause()
    }


    /**
     * Stores references and resets started, then loads both drawables asynchronously. doCallback
     * runs each time the mark animation ends, until playOpenAnim clears the callbacks.
     */
    fun prepare(
        context: LuckyActivity,
        binding: ActivityOpenBinding,
        doCallback: () -> Unit,
    ) {
        this.activity = context
        this.binding = binding;
        this.started = false;
        context.lifecycleScope.launch {
            binding.lottieClick.loadWebpResource(R.drawable.webp_open_click, -1, callback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    this@LuckAnimationModel.overlayDrawable = drawable;
                }
            });
            binding.lottiePath.loadWebpResource(R.drawable.webp_mark, autoPlay = false, callback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    this@LuckAnimationModel.mainDrawable = drawable;
                    // Started and then stopped at once unless startAnimation has already run, so
                    // it stays still until then.
                    mainDrawable?.start();
                    if (!started)
                        mainDrawable?.stop();

                    mainDrawable?.clearAnimationCallbacks();
                    mainDrawable?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {

                            super.onAnimationEnd(drawable)
                            doCallback()
                        }
                    })
                }
            });
        }
    }

    /**
     * Images and callbacks are cleared before binding is set to null, because the views can only
     * be reached through binding. Clearing each drawable callback stops the drawable from
     * invalidating its old view.
     */
    fun release() {
        this.activity = null
        this.binding?.lottiePath?.setImageDrawable(null);
        this.mainDrawable?.callback = null;

        this.binding?.lottieClick?.setImageDrawable(null);
        this.overlayDrawable?.callback = null;

        this.upgradeViews.forEach {
            it.setImageDrawable(null);
        }
        this.drawables.forEach {
            it.callback = null
        }
        this.binding = null;
        this.overlayDrawable = null;
        this.mainDrawable = null;
    }

    /**
     * stop, reset and release run in that order, and then the field is set to null, so a second
     * call finds null and does nothing.
     */
    fun stopMediaPlayer() {
        mediaPlayer?.run {
            stop()
            reset()
            release()
            mediaPlayer = null
        }
    }

}
