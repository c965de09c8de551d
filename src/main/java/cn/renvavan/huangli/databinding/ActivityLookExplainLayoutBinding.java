/*
 * Holds the twenty-nine views with ids in the explanation screen's layout: six RecyclerViews, ten
 * LinearLayouts, twelve TextViews and one NestedScrollView. Callers reach each view directly
 * through these final fields. The constructor only assigns the views it receives, in field-name
 * order, and lookup and casting belong to the concrete subclass that calls it. The static
 * overloads fix the layout id and default the component through DataBindingUtil before delegating
 * to the library.
 */
package cn.renvavan.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.renvavan.huangli.R;

/**
 * The views with ids in activity_look_explain_layout: the ten explanation sections and the section bar.
 */
public abstract class ActivityLookExplainLayoutBinding extends ViewDataBinding {
  /**
   * JSYQRecycle and XSYJRecycle start with upper-case letters because they mirror their layout ids
   * exactly. Like the other four RecyclerView fields, they show items only once an adapter is set
   * on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView JSYQRecycle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView XSYJRecycle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView barRecycle;

  /**
   * Despite the iv prefix, ivCSha and ivyiji are LinearLayouts, so ImageView calls do not compile
   * on them. Only View and ViewGroup methods, such as setVisibility or setOnClickListener, apply.
   */
  @NonNull
  public final android.widget.LinearLayout ivCSha;

  @NonNull
  public final android.widget.LinearLayout ivyiji;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView jirecycleview;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollview;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pzbjRecycle;

  /**
   * tvCSha and tvCShaDesc are TextViews, unlike ivCSha above, so text with the CSha stem goes
   * through these two fields.
   */
  @NonNull
  public final android.widget.TextView tvCSha;

  @NonNull
  public final android.widget.TextView tvCShaDesc;

  /**
   * tvESBXX and the other tv fields typed LinearLayout (tvJCSES, tvJRTS, tvJSYQ, tvPZBJ, tvXSYJ,
   * tvZS and tvwx) have no setText. The TextViews are the title, Desc and Explain fields, plus
   * tvCSha and tvWuXing.
   */
  @NonNull
  public final android.widget.LinearLayout tvESBXX;

  @NonNull
  public final android.widget.TextView tvESBXXDesc;

  @NonNull
  public final android.widget.TextView tvESBXXtitle;

  @NonNull
  public final android.widget.LinearLayout tvJCSES;

  @NonNull
  public final android.widget.TextView tvJCSESDesc;

  @NonNull
  public final android.widget.TextView tvJCSEStitle;

  @NonNull
  public final android.widget.LinearLayout tvJRTS;

  @NonNull
  public final android.widget.TextView tvJRTSExplain;

  @NonNull
  public final android.widget.TextView tvJRTStitle;

  @NonNull
  public final android.widget.LinearLayout tvJSYQ;

  @NonNull
  public final android.widget.LinearLayout tvPZBJ;

  @NonNull
  public final android.widget.TextView tvWXtitle;

  @NonNull
  public final android.widget.TextView tvWuXing;

  @NonNull
  public final android.widget.LinearLayout tvXSYJ;

  @NonNull
  public final android.widget.LinearLayout tvZS;

  @NonNull
  public final android.widget.TextView tvZSDesc;

  @NonNull
  public final android.widget.TextView tvZStitle;

  @NonNull
  public final android.widget.LinearLayout tvwx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView yirecycleview;

  /**
   * The twenty-nine views arrive sorted by character code, so upper-case names (JSYQRecycle,
   * XSYJRecycle) come first, tvWXtitle precedes tvWuXing, and tvwx and yirecycleview come last.
   * Several neighbours share a type, for example tvESBXXDesc and tvESBXXtitle, so a swapped
   * argument is not caught by the compiler.
   */
  public ActivityLookExplainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView JSYQRecycle, androidx.recyclerview.widget.RecyclerView XSYJRecycle, androidx.recyclerview.widget.RecyclerView barRecycle, android.widget.LinearLayout ivCSha, android.widget.LinearLayout ivyiji, androidx.recyclerview.widget.RecyclerView jirecycleview, androidx.core.widget.NestedScrollView nestedScrollview, androidx.recyclerview.widget.RecyclerView pzbjRecycle, android.widget.TextView tvCSha, android.widget.TextView tvCShaDesc, android.widget.LinearLayout tvESBXX, android.widget.TextView tvESBXXDesc, android.widget.TextView tvESBXXtitle, android.widget.LinearLayout tvJCSES, android.widget.TextView tvJCSESDesc, android.widget.TextView tvJCSEStitle, android.widget.LinearLayout tvJRTS, android.widget.TextView tvJRTSExplain, android.widget.TextView tvJRTStitle, android.widget.LinearLayout tvJSYQ, android.widget.LinearLayout tvPZBJ, android.widget.TextView tvWXtitle, android.widget.TextView tvWuXing, android.widget.LinearLayout tvXSYJ, android.widget.LinearLayout tvZS, android.widget.TextView tvZSDesc, android.widget.TextView tvZStitle, android.widget.LinearLayout tvwx, androidx.recyclerview.widget.RecyclerView yirecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JSYQRecycle = JSYQRecycle;
    this.XSYJRecycle = XSYJRecycle;
    this.barRecycle = barRecycle;
    this.ivCSha = ivCSha;
    this.ivyiji = ivyiji;
    this.jirecycleview = jirecycleview;
    this.nestedScrollview = nestedScrollview;
    this.pzbjRecycle = pzbjRecycle;
    this.tvCSha = tvCSha;
    this.tvCShaDesc = tvCShaDesc;
    this.tvESBXX = tvESBXX;
    this.tvESBXXDesc = tvESBXXDesc;
    this.tvESBXXtitle = tvESBXXtitle;
    this.tvJCSES = tvJCSES;
    this.tvJCSESDesc = tvJCSESDesc;
    this.tvJCSEStitle = tvJCSEStitle;
    this.tvJRTS = tvJRTS;
    this.tvJRTSExplain = tvJRTSExplain;
    this.tvJRTStitle = tvJRTStitle;
    this.tvJSYQ = tvJSYQ;
    this.tvPZBJ = tvPZBJ;
    this.tvWXtitle = tvWXtitle;
    this.tvWuXing = tvWuXing;
    this.tvXSYJ = tvXSYJ;
    this.tvZS = tvZS;
    this.tvZSDesc = tvZSDesc;
    this.tvZStitle = tvZStitle;
    this.tvwx = tvwx;
    this.yirecycleview = yirecycleview;
  }

  /**
   * With attachToRoot false and a non-null root, the returned view carries that parent's layout
   * parameters but is not yet added to it. The caller attaches it later.
   */
  @NonNull
  public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookExplainLayoutBinding>inflateInternal(inflater, R.layout.activity_look_explain_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's root element
   * are not applied until the view is added to a container.
   */
  @Deprecated
  @NonNull
  public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookExplainLayoutBinding>inflateInternal(inflater, R.layout.activity_look_explain_layout, null, false, component);
  }

  /**
   * The view must come from activity_look_explain_layout. The library's binding for that layout id
   * is returned, cast to this class.
   */
  public static ActivityLookExplainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookExplainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLookExplainLayoutBinding)bind(component, view, R.layout.activity_look_explain_layout);
  }
}
