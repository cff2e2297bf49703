/*
 * Shows a vertical list of posts that DynamicViewModel loads page by page. For the recommend
 * category it also shows a horizontal topic strip. onCreateView inflates the binding and reads the
 * target user id; onViewCreated sets up both lists and calls setUpDynamicList, which registers the
 * tap, refresh and load-more handlers and the LiveData observers, then asks for the first page.
 * Each list emission is appended to mutableList, the list handed to the adapter's addDatas, and
 * pull-to-refresh clears that list and sets the view model's curPage back to 0. The shared flag
 * LOAD_NOT_MORE marks whether the latest request was a refresh (0) or a load-more (1), and the
 * observer reads it to decide whether to show the empty-state text.
 */
package com.belnelin.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnelin.R
import com.belnelin.adapter.RDynamicListAdapter
import com.belnelin.common.base.BaseFragment
import com.belnelin.common.base.BaseRecyclerAdapter
import com.belnelin.coremodel.datamodel.http.client.HttpRetrofitRequest
import com.belnelin.coremodel.datamodel.http.client.RxSchedulers
import com.belnelin.coremodel.viewmodel.ViewModelProviders
import com.belnelin.databinding.FragmentDynamicFriendBinding
import com.belnelin.service.HttpApi
import com.belnelin.ui.activitys.SingleChatActivity
import com.belnelin.viewmodel.DynamicViewModel
import com.belnelin.viewmodel.entities.DynamicEntity
import com.orhanobut.hawk.Hawk
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DynamicFriendsFragmentKt : BaseFragment() {
   
    
    /**
     * Argument keys, and the category values that may be stored under ARGS_KEY. LOAD_NOT_MORE
     * lives in the companion, so every instance of this fragment shares one value.
     */
    companion object{
        const val ARGS_KEY = "args_key_friend"
        const val ARGS_KEY_COUNTERPARTY_ID = "args_key_user_id"
        //好友动态
        const val ARGS_FRIEND = 1
        //推荐动态
        const val ARGS_RECOMMEND = 2

        /**
         * Set to 0 by a refresh and 1 by a load-more. The list observer reads it to tell an empty
         * first page from an empty later page.
         */
        var LOAD_NOT_MORE = 0
    }




    
    
   
    
    /**
     * Created on first use and scoped to this fragment. It holds curPage and exposes the list and
     * topic LiveData observed below.
     */
    private val mDynamicViewModel : DynamicViewModel by lazy {
        ViewModelProviders.of(this).get(DynamicViewModel::class.java)
    }


    /**
     * Rows for the post list: the observer appends each page here, and pull-to-refresh clears it.
     */
    private val mutableList : MutableList<DynamicEntity> by lazy {
        mutableListOf<DynamicEntity>()
    }

    private val mDynamicAdapter : RDynamicListAdapter by lazy {
        RDynamicListAdapter()
    }


    /**
     * Assigned in onCreateView; any use before that throws, because it is lateinit.
     */
    private lateinit var mBinding : FragmentDynamicFriendBinding

    /**
     * Read from the arguments under the same text as ARGS_KEY_COUNTERPARTY_ID, and 0 when there
     * are no arguments or no such key. The greet branch uses it as the fallback chat partner.
     */
    private var targetId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDynamicFriendBinding.inflate(inflater, container, false)
        //targetId 代表自己 或 别人的id
        targetId = arguments?.getInt("args_key_user_id", 0) ?: 0

        binding.root.isClickable = false
        this.mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to ARGS_RECOMMEND (2) when no category is given. It is passed to every list
        // request and decides whether topics load.
        var  classId = arguments?.getInt(ARGS_KEY , ARGS_RECOMMEND ) ?: ARGS_RECOMMEND

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)

        // The list is still empty here, so no rows show until the first page arrives through the
        // observer.
        mDynamicAdapter.addDatas(mutableList)

        mBinding.recyclerView.adapter = mDynamicAdapter

        // The topic strip scrolls sideways, and its visibility follows liveDataTopic.
        mBinding.recyclerViewTopic.itemAnimator = DefaultItemAnimator()
        mBinding.recyclerViewTopic.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        setUpDynamicList(classId , 1)


    }



    fun setUpDynamicList(classId: Int, cur: Int) {
        // One listener serves every tappable view in a row and dispatches on view?.id. A null view
        // or an id not listed falls to the else branch, which opens the post's detail page.
        mDynamicAdapter.addOnItemClickListener(object : BaseRecyclerAdapter.onItemClickListener<DynamicEntity>{
            override fun onItemClick(view: View?, position: Int, entity: DynamicEntity?) {

                when(view?.id){
                    R.id.imgAvatarId -> {  //点击头像，进入详情
                        var uid = entity?.uid
                        // The stored uid is read as a Number and narrowed to Int so it can be
                        // compared with the entity uid. Tapping your own avatar, or that of a post
                        // without a uid, opens nothing.
                        var myUid = Hawk.get<Number>("uid").toLong().toInt()

                        // For example, with a stored uid of 42, tapping the avatar of a post whose
                        // uid is 57 opens the profile of 57, while a post with uid 42 opens
                        // nothing.
                        if (uid != null && myUid != uid) {
                            var bundle = Bundle()
                            bundle.putInt(ARGS_KEY_COUNTERPARTY_ID ,  uid)
                            val container: Int = com.belnelin.common.R.id.main_fragment_container
                            val fragmentName = UserInfoFragmentKt::class.java.name
                            // A profile fragment already registered under this tag is removed and
                            // then added again with the new arguments; otherwise a new instance is
                            // created.
                            var fragment: Fragment? = mActivity.supportFragmentManager.findFragmentByTag(fragmentName)
                            if (null == fragment) {
                                fragment = UserInfoFragmentKt::class.java.newInstance()
                            } else {
                                mActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                            }

                            fragment.arguments = bundle
                            val transaction = mActivity.supportFragmentManager.beginTransaction()
                            transaction.setCustomAnimations(
                                    com.belnelin.common.R.anim.activity_open_enter,
                                    com.belnelin.common.R.anim.activity_open_exit,
                                    com.belnelin.common.R.anim.activity_close_enter,
                                    com.belnelin.common.R.anim.activity_close_exit
                            )
                            // add keeps this list underneath, and the back stack entry lets Back
                            // return to it. commitAllowingStateLoss lets the commit go ahead even
                            // after the activity has saved its state.
                            transaction.add(container, fragment, fragmentName)
                                    .addToBackStack(fragmentName)
                                    .commitAllowingStateLoss()

                        }

                    }

                    R.id.clickInputLikeId ->{   //点赞事件,保证动态的id 不为null

                        // entity!! throws if the adapter passes a null entity, and a post without
                        // an id sends no request.
                        entity!!.id?.let {
                            HttpRetrofitRequest.retrofit(HttpApi::class.java)
                                    .addClickLikeToDynamic(it)
                                    .compose(RxSchedulers.applySchedulers())
                                    .subscribe({ baseEntity ->
                                        // The row shows the liked state and the count the server
                                        // answers; failures are just printed.
                                        entity.finClickLike = !entity.finClickLike
                                        entity.numOfLike = baseEntity.data.numOfLike
                                        // Only the tapped row is rebound, at the position captured
                                        // when it was tapped.
                                        mDynamicAdapter.notifyItemChanged(position)
                                    }, {
                                        it.printStackTrace()
                                    })

                        }

                    }

                    R.id.clickInputLikeId2 -> {
                    }

                    R.id.clickSayHello_2 -> {  //打招呼,跳转私聊页面

                        var bundle = Bundle()
                        // The chat opens with the poster of the tapped item.
                        bundle.putInt("args_key_others_id" , entity?.uid ?: targetId )


                        mActivity.startActivity(Intent(mActivity,SingleChatActivity::class.java).apply {
                            putExtras(bundle)
                        })
                    }

                    else -> {
                        var bundle = Bundle()
                        // putSerializable accepts these only because DynamicEntity and
                        // RDynamicListAdapter are Serializable types; the detail page also gets
                        // the row position.
                        bundle.putSerializable("args_key_de" , entity)
                        bundle.putSerializable("DynamicAdapter" ,
                                mDynamicAdapter)
                        bundle.putInt("position" , position)

                        val container: Int = R.id.main_fragment_container
                        val fragmentName = DynamicDetailsFragmentKt::class.java.name
                        var fragment: Fragment? =
                                mActivity.supportFragmentManager.findFragmentByTag(fragmentName)
                        if (null == fragment) {
                            fragment = DynamicDetailsFragmentKt::class.java.newInstance()
                        } else {
                            mActivity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                        }
                        fragment.arguments = bundle
                        val transaction = mActivity.supportFragmentManager.beginTransaction()
                        transaction.setCustomAnimations(
                                com.belnelin.common.R.anim.activity_open_enter,
                                com.belnelin.common.R.anim.activity_open_exit,
                                com.belnelin.common.R.anim.activity_close_enter,
                                com.belnelin.common.R.anim.activity_close_exit
                        )
                        transaction.add(container, fragment, fragmentName)
                                .addToBackStack(fragmentName)
                                .commitAllowingStateLoss()
                    }
                }

            }
        })

        // The rows are cleared and the adapter notified before the reload, so old items vanish at
        // once. Flag 0 lets an empty result show the empty text, and curPage 0 restarts paging.
        mBinding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            LOAD_NOT_MORE = 0
            mutableList.clear()
            mDynamicAdapter.notifyDataSetChanged()
            mDynamicViewModel.curPage = 0
            mDynamicViewModel.loadListData(classId , mBinding.smartRefreshLayout )
        })

        //加载更多
        mBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Flag 1 keeps an empty later page from showing the empty text. curPage is not
                // reset, so the view model continues from its current value.
                LOAD_NOT_MORE = 1
                mDynamicViewModel.loadListData(classId , mBinding.smartRefreshLayout )
            }
        })

        //Live Data 列表数据接收
        mDynamicViewModel.liveObservableData.observe(viewLifecycleOwner, object : Observer<List<DynamicEntity>>{
            override fun onChanged(it: List<DynamicEntity>) {

                // The empty-state text is shown only when a refresh or first page returns nothing
                // (flag 0), and hidden when a page brings items. An empty load-more page leaves it
                // alone.
                if (it.size == 0 && LOAD_NOT_MORE == 0) {
                    mBinding.apptvDynamicInfo.visibility = View.VISIBLE
                } else if (it.isNotEmpty()) {
                    mBinding.apptvDynamicInfo.visibility = View.GONE
                }

                mutableList.addAll(it)
                // The start index counts on itemCount already including the new page. For example,
                // with 10 rows and a page of 5, itemCount is 15, giving a range that starts at 10
                // with length 5.
                mDynamicAdapter.notifyItemRangeInserted(
                        mDynamicAdapter.itemCount - it.size,
                        it.size
                )

            }

        })

        //话题数据接收
        mDynamicViewModel.liveDataTopic.observe(viewLifecycleOwner, Observer {
            // The strip is hidden while the topic value is null and shown for any non-null value,
            // even an empty one.
            mBinding.recyclerViewTopic.visibility = if (it == null) View.GONE else View.VISIBLE
        })





         //如果是推荐就加载话题
        if (classId == ARGS_RECOMMEND) {
            // Topics are requested only for ARGS_RECOMMEND; for ARGS_FRIEND the strip is left to
            // whatever liveDataTopic holds.
            mDynamicViewModel.loadTopicData()
        }

        // The first load starts from page 0, as a refresh does. The refresh layout goes along with
        // each request, so the view model receives it alongside the category.
        mDynamicViewModel.curPage = 0
        mDynamicViewModel.loadListData(classId , mBinding.smartRefreshLayout )



    }


}
