/*
 * Builds the game home screen: a banner ad, four buttons that open activities, a horizontal
 * strategy list and a vertical list of recent game information. initView runs the setup steps in a
 * fixed order, then starts a background request that fetches five responses and waits for all of
 * them. The results are sorted newest first and cut down to at most three responses with an entry
 * under seven days old. That list is stored in selectedList, and the information item click reads
 * it by adapter position.
 */
package com.example.module_zqc_game.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.module_zqc_game.BR
import com.example.module_zqc_game.R
import com.example.module_zqc_game.activity.ZqcAllGameStrategiesActivity
import com.example.module_zqc_game.activity.ZqcFeaturedInformationActivity
import com.example.module_zqc_game.activity.ZqcGameDailyRankingActivity
import com.example.module_zqc_game.activity.ZqcGameStrategiesDetailActivity
import com.example.module_zqc_game.activity.ZqcGameWallpaperActivity
import com.example.module_zqc_game.activity.ZqcStartStrategiesActivity
import com.example.module_zqc_game.adapter.GameMainRv1Adapter
import com.example.module_zqc_game.adapter.GameMainRv2Adapter
import com.example.module_zqc_game.databinding.FragmentGameMainBinding
import com.example.module_zqc_game.entity.GameResponse
import com.example.module_zqc_game.entity.Strategy
import com.example.module_zqc_game.network.ZqcGameNetwork
import com.torvato.lib_ad.AdUtils
import com.torvato.lib_base.fragment.BaseMvvmFragment
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_base.viewModel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ZqcGameMainFragment : BaseMvvmFragment<FragmentGameMainBinding, BaseViewModel>() {

    /**
     * setupRvData shows these by name in descending order, not in the order written here.
     */
    private val strategy = listOf<Strategy>(Strategy.HonorOfKings,Strategy.GenshinImpact, Strategy.GameForPeace,Strategy.CrossFire, Strategy.CallOfDuty)

    val zqcGameNetwork = ZqcGameNetwork()

    /**
     * Item clicks index this by adapter position, so it is replaced together with the information
     * adapter's data at the end of requestGameData.
     */
    var selectedList = listOf<GameResponse>()

    /**
     * These are assigned only when initViewId gets a non-null view; setupRv reads them right
     * after, so they must be set by then.
     */
    private lateinit var rV1: RecyclerView
    private lateinit var rV2: RecyclerView

    private lateinit var  strategyAdapter : GameMainRv1Adapter

    lateinit var informationAdapter :GameMainRv2Adapter

    override fun initLayout(): Int  = R.layout.fragment_game_main

    override fun initBR(): Int  = BR.data

    /**
     * The order matters: the views must exist before setupRv, and the adapters must exist before
     * the data, the listeners and the request that fills informationAdapter.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The banner loaded here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer)
        initViewId(view)
        setupMainClickListener()
        setupRv()
        setupRvData()
        setupRvItemClickListener()
        requestGameData()
    }

    private fun initViewId(view: View?) {
        if (view != null) {
            rV1 = view.findViewById(R.id.game_main_rv_1)
            rV2 = view.findViewById(R.id.game_main_rv_2)
        }
    }

    /**
     * 设置按钮的点击监听器
     */
    private fun setupMainClickListener() {
        binding.gameMainImg3Btn.setOnClickListener {
            startActivity(Intent(requireContext(), ZqcGameDailyRankingActivity::class.java))
        }
        binding.gameMainImg4Btn.setOnClickListener {
            startActivity(Intent(requireContext(),ZqcAllGameStrategiesActivity::class.java))
        }
        binding.gameMainImg5Btn.setOnClickListener {
            startActivity(Intent(requireContext(),ZqcFeaturedInformationActivity::class.java))
        }
        binding.gameMainImg6Btn.setOnClickListener {
            startActivity(Intent(requireContext(),ZqcGameWallpaperActivity::class.java))
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRv() {
        rV1.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        strategyAdapter = GameMainRv1Adapter()
        rV1.adapter = strategyAdapter

        rV2.layoutManager = LinearLayoutManager(activity)
        informationAdapter = GameMainRv2Adapter()
        rV2.adapter = informationAdapter
    }

    /**
     * 设置RecyclerView的数据
     */
    private fun setupRvData() {
        // sortedByDescending returns a new list and leaves strategy unchanged.
        val list = strategy.sortedByDescending { it.name }
        strategyAdapter.setNewData(list)
    }

    /**
     * 设置RecyclerView的Item点击监听器
     */
    private fun setupRvItemClickListener() {
        strategyAdapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.item_game_main_rv1_btn) {
                ZqcStartStrategiesActivity.go(requireContext(),strategyAdapter.data[position].name)
            }
        }
        informationAdapter.setOnItemChildClickListener { _, view, position ->
            if (view?.id == R.id.item_game_main_rv2_btn) {
                //判断是否会员，会员才能查看详情
                MemberUtils.checkFuncEnableV2(mContext,"moduleMainFuncActivity"){
                    // The position is valid for selectedList because the adapter was given this
                    // same list.
                    ZqcGameStrategiesDetailActivity.go(requireContext(),"攻略详情",selectedList[position].info)
                }
            }
        }
    }
  
    /**
      * 请求游戏数据
      */
    private fun requestGameData() {
        // Because this scope belongs to the view lifecycle, the work is cancelled when the view is
        // destroyed; fetching runs on IO, and the adapter update switches to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
            // Each flow fetches only when combine collects it and emits one response, which may be
            // null.
            val flowWz = flow<GameResponse?> { emit(zqcGameNetwork.fetchWangZheData()) }
            val flowYs = flow<GameResponse?> { emit(zqcGameNetwork.fetchYuanShenData()) }
            val flowCf = flow<GameResponse?> { emit(zqcGameNetwork.fetchCFMData()) }
            val flowHp = flow<GameResponse?> { emit(zqcGameNetwork.fetchHePingData()) }
            val flowSm = flow<GameResponse?> { emit(zqcGameNetwork.fetchScoreMallData()) }

            // combine waits for all five flows. Each emits once, so collect runs once. A null
            // response is dropped, and an exception in any fetch ends the flow with nothing shown
            // and its stack trace printed.
            val combinedFlows =
                combine(flowWz, flowYs, flowCf, flowHp, flowSm) { wz, ys, cf, hp, sm -> listOfNotNull(wz, ys, cf, hp, sm) }
                .catch { e ->
                    // 处理请求中的异常
                    e.printStackTrace()
                }
            combinedFlows.collect {responses ->
                // 处理每个响应数据
                val sortedResponses = responses.sortedWith(UpdateInformationAdapter())
                // 拿到当前时间
                val currentTime = System.currentTimeMillis()
                /*
                 * 截取最新的三条游戏信息
                 */
                val infoList = mutableListOf<GameResponse>()
                // Outer loop over responses, newest first; the label lets the size check stop the
                // whole scan.
                outer@for (i in sortedResponses)
                {
                    for (j in i.info)
                    {
                        // 计算时间差
                        val timeDiff  = (currentTime - j.submittime!!) / (1000 * 60 * 60 * 24)
                        if (timeDiff < 7)
                        {
                            infoList.add(i)
                            // A response is added once, when its first recent entry is found, even
                            // if more of its entries are recent.
                            break
                        }
                    }
                    // The list is capped at three, so the result is the first three responses in
                    // sorted order that have any entry under seven days old.
                    if (infoList.size >= 3)
                    {
                        break@outer
                    }
                }
                // This is set on the IO thread before the main-thread update, so a click can only
                // see the list that the adapter is about to show.
                selectedList = infoList
                withContext(Dispatchers.Main) {
                    informationAdapter.setNewData(selectedList)
                }
            }
        }
    }

    //inline 是一个修饰符，用于对函数“内联”操作，
    // 这个操作是在编译时进行的，不是在运行时
    //reified 的意思是(具体化的)，这使得在运行时中，你可以获取这个泛型的类型信息。 默认情况下，在 Kotlin 中我们是无法获取一个泛型的类型信息的，
    // 因为在 Kotlin 中，泛型默认是通过类型擦除来实现的，因此当我们试图获取一个泛型的类型信息时，只能获取到*。
    private inline fun <reified T : Activity> navigateActivity() {
        val intent = Intent(requireContext(), T::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner ad loaded in initView.
        AdUtils.getInstance().destroyBannerAd()
    }
}
