/*
 * A two-column wheel picker: the left column lists the numbers 1 to 30 and the right column lists
 * "hours" and "minutes". The constructor inflates the layout and sets up both RecyclerViews, each
 * with its own layout manager, adapter, snap helper and invisible spacer rows. A layout listener
 * makes each row a third of the list's height, so three rows show and the snapped row sits in the
 * middle. When either column scrolls, its handler reads the snapped text of both columns into
 * leftString and rightString, then notifies the registered listeners. getSelect joins the two
 * values into one phrase.
 */
package com.quarolor.fantasy.today.view.picker

import app.adapter.TextAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.view.CatchLinearLayoutManager

class PickerViewLayout : RelativeLayout {
    /**
     * Written only in onMeasure and not read anywhere else in this class.
     */
    private var mWidth = 0
    private var mHeight = 0

    lateinit var pickerLayout:View

    lateinit var leftSelectList:ArrayList<String>
    lateinit var rightSelectList:ArrayList<String>

    lateinit var leftSelectRecyclerView: RecyclerView
    lateinit var rightSelectRecyclerView: RecyclerView

    lateinit var linearSnapHelper: LinearSnapHelper
    lateinit var linearSnapHelper2: LinearSnapHelper

    lateinit var layoutManager:LinearLayoutManager
    lateinit var layoutManager2:LinearLayoutManager

    lateinit var leftSelectAdapter:TextAdapter
    lateinit var rightSelectAdapter:TextAdapter

    lateinit var leftTextView:TextView
    lateinit var rightTextView:TextView
    /**
     * True while the left list is dragging or settling. Only the scroll-state callback writes it,
     * and this class never reads it.
     */
    var leftIsScrolling = false
    var rightIsScrolling = false

    /**
     * Never assigned in this class, so a caller must supply the list. Until it does,
     * listenersIsInitialised returns false and scroll notifications are skipped.
     */
    lateinit var scrollResultsListeners:ArrayList<ScrollResultListener>

    /**
     * Stays empty until the first onScrolled in which both snap views are found.
     */
    var leftString = ""
    var rightString = ""

    /**
     * A plain pass-through to leftString. Assigning it changes only the stored string, not which
     * row the list shows.
     */
    var selectLeft: String
        get() = this.leftString
        set(value) {
            this.leftString = value
        }
    var selectRight: String
        get() = this.rightString
        set(value) {
            this.rightString = value
        }

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    /**
     * The order matters: initPickerLayout looks up its views through pickerLayout, so the layout
     * must be inflated first.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        pickerLayout = inflate(context,R.layout.layout_picker_view,null)
        addView(pickerLayout)
        initPickerLayout()
    }

    private fun initPickerLayout(){
        leftSelectList = ArrayList<String>().apply {
            // The range excludes 31, so the list holds 30 entries, "1" through "30".
            for(i in 1 until 31)
                this.add(i.toString())
        }

        val rightArray = arrayOf("hours","minutes")
        rightSelectList = ArrayList<String>().apply {
            for(i in rightArray.indices)
                this.add(rightArray[i])
        }

        leftSelectRecyclerView = pickerLayout.findViewById(R.id.leftSelectRecyclerView)
        rightSelectRecyclerView = pickerLayout.findViewById(R.id.rightSelectRecyclerView)

        leftSelectRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        rightSelectRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // raise the fling velocity limit of the left list via reflection
        try {
            // Sets a private RecyclerView field by name so that fling speed on the left list is
            // capped at 50000 instead of the default. If the field cannot be found or set, the
            // stack trace is printed and the default limit stays.
            val  field = leftSelectRecyclerView.javaClass.getDeclaredField("mMaxFlingVelocity")
            field.isAccessible = true
            field.set(leftSelectRecyclerView, 50000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Each list needs its own manager, because a layout manager can be attached to only one
        // RecyclerView at a time.
        layoutManager = CatchLinearLayoutManager(context)
        layoutManager2 = CatchLinearLayoutManager(context)

        leftSelectRecyclerView.layoutManager = layoutManager
        rightSelectRecyclerView.layoutManager = layoutManager2

        leftSelectAdapter = TextAdapter(leftSelectList)
        rightSelectAdapter = TextAdapter(rightSelectList)

        leftSelectRecyclerView.adapter = leftSelectAdapter
        rightSelectRecyclerView.adapter = rightSelectAdapter

        // Each snap helper attaches to a single RecyclerView, so each column gets its own.
        linearSnapHelper = LinearSnapHelper()
        linearSnapHelper2 = LinearSnapHelper()

        linearSnapHelper.attachToRecyclerView(leftSelectRecyclerView)
        linearSnapHelper2.attachToRecyclerView(rightSelectRecyclerView)

        // invisible spacer rows so the first and last items can snap to the middle
        val header1 = inflate(context,R.layout.item_picker_single,null)
        // Rows are a third of the list's height, so one spacer above and one below is enough to
        // let item "1" or the last item reach the middle slot.
        val header2 = inflate(context,R.layout.item_picker_single,null)
        val header3 = inflate(context,R.layout.item_picker_single,null)
        val header4 = inflate(context,R.layout.item_picker_single,null)

        header1.visibility = View.INVISIBLE
        header2.visibility = View.INVISIBLE
        header3.visibility = View.INVISIBLE
        header4.visibility = View.INVISIBLE
        leftSelectAdapter.addHeaderView(header1)
        leftSelectAdapter.addFooterView(header2)
        rightSelectAdapter.addHeaderView(header3)
        rightSelectAdapter.addFooterView(header4)

        // each row takes a third of the list height
        leftSelectRecyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every global layout pass and resizes only the rows attached at that moment.
            // For example, a 300 px list gets 100 px rows. The height check skips passes made
            // before the list has been measured.
            if(leftSelectRecyclerView.height>0){
                for(i in 0 until leftSelectRecyclerView.childCount){
                    val childr = leftSelectRecyclerView.getChildAt(i)
                    if(null != childr){
                        val params = childr.layoutParams
                        params.height = leftSelectRecyclerView.height/3
                        childr.layoutParams = params
                    }
                }
            }
            if(rightSelectRecyclerView.height>0){
                for(i in 0 until rightSelectRecyclerView.childCount){
                    val childr = rightSelectRecyclerView.getChildAt(i)
                    if(null != childr){
                        val params = childr.layoutParams
                        params.height = rightSelectRecyclerView.height/3
                        childr.layoutParams = params
                    }
                }
            }
        }

        leftSelectRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than IDLE counts as scrolling.
                leftIsScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If either column has no snap view yet, the handler returns early and both
                // strings keep their old values.
                val  snapView = linearSnapHelper.findSnapView(layoutManager) ?: return
                leftTextView = snapView.findViewById<TextView>(R.id.itemText)

                val  snapView2 = linearSnapHelper2.findSnapView(layoutManager2) ?: return
                rightTextView = snapView2.findViewById<TextView>(R.id.itemText)

                // Both strings are refreshed on every scroll, so moving one column also re-reads
                // the other column's current row.
                leftString = leftTextView.text.toString()
                rightString = rightTextView.text.toString()

                // Skips calls where dy is 0, such as the onScrolled(0, 0) that RecyclerView sends
                // after a layout pass, so listeners fire only on real movement. Listeners are
                // called in list order.
                if(listenersIsInitialised() && dy != 0){
                    val size = scrollResultsListeners.size
                    for(i in 0 until size) {
                        scrollResultsListeners[i].result()
                    }
                }
            }
        })
        // Does the same work as the left handler, so the result does not depend on which column
        // moved.
        rightSelectRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                rightIsScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val  snapView = linearSnapHelper.findSnapView(layoutManager) ?: return
                leftTextView = snapView.findViewById<TextView>(R.id.itemText)

                val  snapView2 = linearSnapHelper2.findSnapView(layoutManager2) ?: return
                rightTextView = snapView2.findViewById<TextView>(R.id.itemText)

                leftString = leftTextView.text.toString()
                rightString = rightTextView.text.toString()

                if(listenersIsInitialised() && dy != 0){
                    val size = scrollResultsListeners.size
                    for(i in 0 until size){
                        scrollResultsListeners[i].result()
                    }
                }
            }
        })
    }

    /**
     * When the left value is "1", the last character of the right value is dropped, so "1" with
     * "hours" gives "1 hour". Any other number keeps the plural: "5" with "minutes" gives "5
     * minutes".
     */
    fun getSelect(): String {
        val text = if (leftString == "1"){
            "$leftString ${rightString.substring(0,rightString.length-1)}"
        }else {
            "$leftString $rightString"
        }
        return text
    }

    /**
     * Records the measured size and then sets the same dimensions again, so layout is unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth
        mHeight = measuredHeight

        setMeasuredDimension(mWidth, mHeight)
    }

    /**
     * Checks whether the lateinit listener list has been assigned, so the scroll handlers do not
     * read it while it is still unset.
     */
    fun listenersIsInitialised(): Boolean {
        return this::scrollResultsListeners.isInitialized
    }

    /**
     * result() carries no data. A listener reads selectLeft, selectRight or getSelect to get the
     * current values.
     */
    interface ScrollResultListener {
        fun result()
    }
}
