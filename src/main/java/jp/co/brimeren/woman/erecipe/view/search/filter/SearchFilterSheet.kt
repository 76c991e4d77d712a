/*
 * A bottom-sheet dialog for narrowing a recipe search by genre, recipe type and method, and for
 * showing how many recipes match. It is built through newInstance, which stores a Params object in
 * the arguments; onCreateView reads the keyword and the current selections from it and starts the
 * first search. That first search fills the three filter lists and builds the button rows. Each
 * later tap changes one selection and searches again, which updates only the count on the show
 * button. A single Subscription holds the pending request and is replaced on every fetch; show
 * hands the selections to the host activity, and reset clears them and rebuilds the rows.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import jp.co.brimeren.woman.erecipe.R
import jp.co.brimeren.woman.erecipe.data.search.result.Filter
import jp.co.brimeren.woman.erecipe.data.search.result.Params
import jp.co.brimeren.woman.erecipe.data.search.result.SearchRecipeResult
import jp.co.brimeren.woman.erecipe.di.component.FragmentComponent
import jp.co.brimeren.woman.erecipe.extension.RowLayout
import jp.co.brimeren.woman.erecipe.extension.RowLayout.OnButtonClickListener
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.CATEGORY
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.CLOSE
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.GENRE
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.METHOD
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.RESET
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Action.SEARCH
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager.Category.SEARCH_RESULT
import jp.co.brimeren.woman.erecipe.util.api.ApiManager
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager
import jp.co.brimeren.woman.erecipe.base.InjectedActivity
import jp.co.brimeren.woman.erecipe.view.search.result.SearchKeywordCallback
import rx.Observer
import rx.Subscription
import j.s.d_2

class SearchFilterSheet : BottomSheetDialogFragment() {

  /**
   * The tap handlers use a tapped button's id as an index into the matching filter list, so each
   * button's id must equal its label's position in the list that was passed to setButton.
   */
  @BindView(R.id.methods) lateinit var methods: RowLayout
  @BindView(R.id.genres) lateinit var genres: RowLayout
  @BindView(R.id.show) lateinit var show: Button
  @BindView(R.id.recipeTypes) lateinit var recipeTypes: RowLayout

  @Inject lateinit var apiManager: ApiManager
  @Inject lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
  /**
   * These lists are assigned only in applyFilters; reading one before the first successful
   * response throws UninitializedPropertyAccessException.
   */
  private lateinit var methodFilters: List<Filter>
  private lateinit var genreFilters: List<Filter>

  /**
   * Set once from the arguments and then passed unchanged to every search.
   */
  private var keyword: String? = null

  /**
   * Match count from the latest response, formatted into the show button's text.
   */
  private var total: Int? = null

  /**
   * A null selection means that dimension is not filtered; all four go into every search and are
   * handed to the host on show.
   */
  private var methodId: String? = null
  private var genreType: String? = null
  private var genreId: String? = null
  private var recipeType: String? = null

  /**
   * Holds the in-flight search so that the next fetch or onDestroy can cancel it.
   */
  private var subscription: Subscription = d_2.b()

  private lateinit var recipeTypeFilters: List<Filter>


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Show the sheet expanded; a hidden sheet dismisses the dialog
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    dialog.setOnShowListener { di ->

      if (di !is BottomSheetDialog) {
        return@setOnShowListener
      }
      val d = di as BottomSheetDialog
      val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
      // The !! throws if the Material container view is missing from the dialog.
      val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

      // The callback is attached only after this first state change, and the expanded state is
      // then requested directly below.
      sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
      sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          // After a hidden sheet dismisses the dialog, the behavior is put back to collapsed, and
          // this same callback then raises collapsed to expanded.
          if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dismiss()
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
          } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
          }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
      })

      sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    return dialog
  }

  override fun onCreateView(layoutInflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Inject
    injectDependencies(
        (activity as InjectedActivity).component.fragmentComponent)
    // Injection comes before inflation because the tap listeners and the first fetch use
    // apiManager and the analytics managers.
    super.onCreateView(layoutInflater, container, savedInstanceState)
    val view = layoutInflater.inflate(R.layout.fragment_search_filter, container, false)
    ButterKnife.bind(this, view)

    // Without params, no listeners are attached and nothing is fetched, so the rows stay empty.
    val params = arguments?.getSerializable(ARG_PARAMS) as Params?
    if (params != null) {
      keyword = params.getKeyword()
      recipeType = params.getRecipeType()
      methodId = params.getMethodId()
      genreType = params.getGenreType()
      genreId = params.getGenreId()

      // タップイベントリスナ
      genres.setOnButtonClickListener(object : OnButtonClickListener {
        override fun onButtonClick(button: Button) {
          // A genre tap always sets this fixed genreType together with the chosen genreId.
          genreType = "01"
          val filter = genreFilters[button.id]
          genreId = filter.genreId
          val buttonType = genres.getButton(button.id)
          val type_id = buttonType.text.toString()
          analyticsManager.sendTrackEvent(SEARCH_RESULT, GENRE, type_id)
          firebaseAnalyticsManager.sendEvent("searchResultFilter_genre", type_id)
          // Passing false keeps the existing rows and refreshes only the count.
          fetchSearchResults(false, keyword, recipeType, methodId, genreType, genreId)
        }
      })

      // タップイベントリスナ
      recipeTypes.setOnButtonClickListener(object : OnButtonClickListener {
        override fun onButtonClick(button: Button) {
          recipeType = recipeTypeFilters[button.id].recipeType

          val buttonType = recipeTypes.getButton(button.id)
          val type_id = buttonType.text.toString()
          analyticsManager.sendTrackEvent(SEARCH_RESULT, CATEGORY, type_id)
          firebaseAnalyticsManager.sendEvent("searchResultFilter_category", type_id)
          fetchSearchResults(false, keyword, recipeType, methodId, genreType, genreId)
        }
      })


      // タップイベントリスナ
      methods.setOnButtonClickListener(object : OnButtonClickListener {
        override fun onButtonClick(button: Button) {
          val filter = methodFilters[button.id]
          methodId = filter.methodId
          val buttonType = methods.getButton(button.id)
          val type_id = buttonType.text.toString()
          analyticsManager.sendTrackEvent(SEARCH_RESULT, METHOD, type_id)
          firebaseAnalyticsManager.sendEvent("searchResultFilter_method", type_id)
          fetchSearchResults(false, keyword, recipeType, methodId, genreType, genreId)
        }
      })


      // Passing true builds the rows from the response and marks the preselected buttons.
      fetchSearchResults(true, keyword, recipeType, methodId, genreType, genreId)
    }

    return view

  }


  override fun onDestroy() {
    // Cancels a pending search so its callback does not reach the views after the fragment is
    // destroyed.
    subscription.unsubscribe()
    super.onDestroy()
  }

  private fun injectDependencies(component: FragmentComponent) {
    component.inject(this)
  }

  /**
   * Of the response, only total is read, plus the filter list when updateFilters is true. An error
   * or a null result changes nothing, so the button keeps its previous text.
   */
  private fun fetchSearchResults(updateFilters: Boolean,
                                 keyword: String?,
                                 recipeType: String?,
                                 methodId: String?,
                                 genreType: String?,
                                 genreId: String?) {
    // Cancelling first means only the latest request can update total and the button; rapid taps
    // drop the earlier requests.
    subscription.unsubscribe()
    subscription = apiManager.searchRecipes(keyword, null, recipeType, methodId, genreType, genreId,
        null, null,
        0, 1)
        .subscribe(object : Observer<SearchRecipeResult?> {
          override fun onNext(searchRecipeResult: SearchRecipeResult?) {
            if (searchRecipeResult != null) {
              total = searchRecipeResult.total
              if (updateFilters) {
                applyFilters(searchRecipeResult)
                bindFilters()
              }
              // If the fragment has lost its context, setText receives null and the button text is
              // cleared.
              val searchResultFilterNum = context?.resources?.getString(R.string.search_filter_result_num)
              show.setText(searchResultFilterNum?.let { String.format(it, total) })
            }
          }

          override fun onError(e: Throwable) {}

          override fun onCompleted() {}
        })
  }

  /**
   * Each call assigns three fresh lists, so running it again after reset replaces the buttons
   * instead of appending to them. For example, filters [genreA, method1, genreB] give genreFilters
   * [genreA, genreB] and methodFilters [method1]. A filter matching more than one predicate goes
   * into each matching list, and a null filter list leaves all three empty.
   */
  private fun applyFilters(searchRecipeResult: SearchRecipeResult?) {
    genreFilters = ArrayList<Filter>()
    searchRecipeResult?.filters?.filter {
      it.isGenreFilter()
    }?.toCollection(
        genreFilters as ArrayList<Filter>)

    recipeTypeFilters = ArrayList<Filter>()
    searchRecipeResult?.filters?.filter {
      it.isRecipeTypeFilter()
    }?.toCollection(
        recipeTypeFilters as ArrayList<Filter>)

    methodFilters = ArrayList<Filter>()
    searchRecipeResult?.filters?.filter {
      it.isMethodFilter()
    }?.toCollection(
        methodFilters as ArrayList<Filter>)
  }

  /**
   * Labels are given to each row in list order, which keeps row position i and list index i the
   * same for the tap handlers. Every filter matching the current selection is then switched on;
   * genres are marked only when both genreType and genreId are set.
   */
  private fun bindFilters() {
    val labels = genreFilters.map { it ->
      it.label
    }
    genres.setButton(labels)
    val recType = recipeTypeFilters.map { it ->
      it.label
    }
    recipeTypes.setButton(recType)

    val methodLabels = methodFilters.map { it ->
      it.label
    }

    methods.setButton(methodLabels)
    if (genreType != null && genreId != null) {
      for (i in genreFilters.indices) {
        if (genreFilters[i].genreId == genreId) {
          genres.setButtonStateOn(i)
        }
      }
    }

    if (recipeType != null) {
      for (i in recipeTypeFilters.indices) {
        if (recipeTypeFilters[i].recipeType == recipeType) {
          recipeTypes.setButtonStateOn(i)
        }
      }
    }

    if (methodId != null) {
      for (i in methodFilters.indices) {
        if (methodFilters[i].methodId == methodId) {
          methods.setButtonStateOn(i)
        }
      }
    }
    val searchResultFilterNum = context?.resources?.getString(R.string.search_filter_result_num)
    show.setText(searchResultFilterNum?.let { String.format(it, total) })
  }

  @OnClick(R.id.show) fun onTapShow() {
    analyticsManager.sendTrackEvent(SEARCH_RESULT, SEARCH, null)
    firebaseAnalyticsManager.sendEvent("searchResultFilter_search")
    // The cast throws if the host activity does not implement SearchKeywordCallback. The current
    // selections are handed over, then onReset runs, before the sheet closes.
    val listener = requireActivity() as SearchKeywordCallback
    listener.onGenreTypeSelected(genreType)
    listener.onGenreIdSelected(genreId)
    listener.onRecipeTypeSelected(recipeType)
    listener.onMethodIdSelected(methodId)
    listener.onReset()
    dismiss()
  }

  /**
   * Clears the selections and rows and then fetches with updateFilters true. The rows are rebuilt
   * with no button on, and the count covers the keyword alone.
   */
  @OnClick(R.id.reset) fun onTapReset() {
    analyticsManager.sendTrackEvent(SEARCH_RESULT, RESET, null)
    firebaseAnalyticsManager.sendEvent("searchResultFilter_reset")
    genreType = null
    genreId = null
    recipeType = null
    methodId = null
    genres.removeAllViews()
    recipeTypes.removeAllViews()
    methods.removeAllViews()
    fetchSearchResults(true, keyword, recipeType, methodId, genreType, genreId)
  }

  /**
   * Closes without calling the host, so the host keeps the selections it had.
   */
  @OnClick(R.id.close) fun onTapClose() {
    analyticsManager.sendTrackEvent(SEARCH_RESULT, CLOSE, null)
    firebaseAnalyticsManager.sendEvent("searchResultFilter_close")
    dismiss()
  }

  companion object {
    /**
     * Key under which newInstance stores the Params that onCreateView reads back.
     */
    const val ARG_PARAMS = "search_params"

    /**
     * The type argument becomes the recipe type and method becomes the method id; the bundle is
     * the fragment's only source of these initial values.
     */
    @JvmStatic
    fun newInstance(keyword: String?,
                    type: String?,
                    method: String?,
                    genreType: String?,
                    genreId: String?
    ): SearchFilterSheet {
      val params = Params()
      params.setKeyword(keyword)
      params.setRecipeType(type)
      params.setMethodId(method)
      params.setGenreType(genreType)
      params.setGenreId(genreId)
      val bundle = Bundle()
      bundle.putSerializable(ARG_PARAMS, params)
      val fragment = SearchFilterSheet()
      fragment.arguments = bundle
      return fragment
    }
  }

}
