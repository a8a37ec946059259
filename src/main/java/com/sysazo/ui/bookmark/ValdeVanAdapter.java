/*
 * Renders each ValdeVanModel as a list row showing a styled departure, via and arrival title, a
 * subtitle taken from datetimeSetting, a type icon and a pin checkbox. Inflated rows are reused
 * through a ViewHolder kept in the row view's tag. Pin clicks are passed to the single listener
 * registered with setPinButtonClickListener, together with the item's key and the new checked
 * state. That listener needs to be set before any pin is clicked.
 */
package com.sysazo.ui.bookmark;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysazo.database.model.ValdeVanModel;
import com.sysazo.local.sysazo.R;

import java.util.List;

public class ValdeVanAdapter extends ArrayAdapter<ValdeVanModel> {

	/**
	 * ブックマークリストのピンボタンクリックリスナー
	 */
	public interface OnPinBookmarkClickListener {
		/**
		 * Receives the bookmark's key and the checkbox state after the click has already toggled
		 * it.
		 */
		public void onPinClick(int key, boolean chekced);
	}

	/**
	 * ピンボタンクリック時の処理
	 */
	OnPinBookmarkClickListener mPinBtnListener;

	public ValdeVanAdapter(Context context, List<ValdeVanModel> models) {
		// The resource id is -1 because getView inflates its own layout and never relies on
		// ArrayAdapter's default row.
		super(context, -1, models);
	}

	public void setPinButtonClickListener(OnPinBookmarkClickListener listener) {
		mPinBtnListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ValdeVanModel item = getItem(position);
		ViewHolder holder;

		// A new row is inflated and its child lookups are cached in the tag. A recycled row reuses
		// the cached views instead of searching for them again.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context
					.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.bookmark_list_item, null);
			holder = new ViewHolder();
			holder.title = (TextView)convertView.findViewById(R.id.bookmark_item_title);
			holder.subTitle = (TextView)convertView.findViewById(R.id.bookmark_item_subtitle);
			holder.typeIcon = (ImageView)convertView.findViewById(R.id.bookmark_item_type);
			holder.pinButton = (CheckBox)convertView.findViewById(R.id.bookmark_item_button_pin);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		// 経路のタイトルをセット
		holder.title.setText(getTitleText(item));

		// 時刻表示をセット
		holder.subTitle.setText(item.datetimeSetting);

		// 種別アイコンをセット
		holder.typeIcon.setImageResource(getIconId(item.type));

		// ピン留めボタンのリスナーセット
		holder.pinButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox pinBtn = (CheckBox)v;
					mPinBtnListener.onPinClick(item.key, pinBtn.isChecked());
				}
			});

		// ピン留めボタンのフラグをセット
		holder.pinButton.setChecked(item.isPin);

		return convertView;
	}

	/**
	 * 経路のタイトルを取得
	 * @param model
	 * @return
	 */
	public CharSequence getTitleText(ValdeVanModel model) {
		// Builds the title from three styled spans. For example, departure "A", viaList ["B","C"]
		// and arrival "D" give "A → B → C → D". Here "A" and "D" use the spot style, while " → B →
		// C → " uses the via style.
		SpannableStringBuilder routeTitle = new SpannableStringBuilder();
		// 出発地のSpannable設定
		int spanStart = routeTitle.length();
		routeTitle.append(model.departure);
		routeTitle.setSpan(new TextAppearanceSpan(getContext(), R.style.RouteListSpotTextAppearance),
				spanStart, routeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// 経由地のSpannable設定
		spanStart = routeTitle.length();
		// The first arrow is always appended, so a null or empty via list still gives "A → D",
		// with the lone arrow carrying the via style.
		routeTitle.append(" \u2192 ");
		if (model.viaList != null && model.viaList.size() > 0) {
			for (int i = 0; i < model.viaList.size(); i++) {
				routeTitle.append(model.viaList.get(i) + " \u2192 ");
			}
		}
		routeTitle.setSpan(new TextAppearanceSpan(getContext(), R.style.RouteListViaTextAppearance), spanStart,
				routeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// 到着地のSpannable設定
		spanStart = routeTitle.length();
		routeTitle.append(model.arrival);
		routeTitle.setSpan(new TextAppearanceSpan(getContext(), R.style.RouteListSpotTextAppearance),
				spanStart, routeTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return routeTitle;
	}

	/**
	 * Fixed drawables are used for most types. TOTALNAVI and any unlisted type resolve the theme
	 * attribute and take its resourceId. Every branch overwrites the initial -1.
	 */
	private int getIconId(ValdeVanModel.ValdeVanType type) {
		int iconId = -1;
		TypedValue out = new TypedValue();

		// アイコンIDの取得
		switch (type) {
			case TOTALNAVI:
				getContext().getTheme().resolveAttribute(R.attr.bookmarkTotalnaviIcon, out, true);
				iconId = out.resourceId;
				break;
			case BICYCLE:
				iconId = R.drawable.bookmark_icon_bicycle;
				break;
			case BUS:
				iconId = R.drawable.bookmark_icon_bus;
				break;
			case CAR:
				iconId = R.drawable.bookmark_icon_car;
				break;
			case WALK:
				iconId = R.drawable.bookmark_icon_walk;
				break;
			case TRANSFER:
				iconId = R.drawable.bookmark_icon_train;
				break;
			default:
				getContext().getTheme().resolveAttribute(R.attr.bookmarkTotalnaviIcon, out, true);
				iconId = out.resourceId;
				break;
		}

		return iconId;
	}

	/**
	 * Caches a row's child views so that rebinding avoids repeated findViewById calls.
	 */
	private class ViewHolder {
		private TextView title;
		private TextView subTitle;
		private ImageView typeIcon;
		private CheckBox pinButton;
	}
}
