/*
 * Shows one journey's plan day by day: a timeline of days, the selected day's merged list of
 * spots, that day's note and a list of guide entries. On creation, and again each time it is
 * shown, it reads the stored user and journey ids and asks the presenter for the details. Users
 * with no stored id are sent to login instead. JouneyDetailsSuccess copies city and day fields
 * onto each spot, merges each day's spots into its first city's list, shows day 0 and wires the
 * timeline clicks. A map-state broadcast and a player-completion listener feed playback state into
 * the spot adapter.
 */
package com.jalleto.tour.ui.jouney;

import android.content.IntentFilter;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseFragment;
import com.jalleto.tour.bean.JouneyDetailsBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.ui.jouney.activity.AllJouneysActivity;
import com.jalleto.tour.ui.jouney.activity.JounyNotesActivity;
import com.jalleto.tour.ui.jouney.adapter.DateJounyDetailsAdapter;
import com.jalleto.tour.ui.jouney.adapter.JouneyDetailsAdapter;
import com.jalleto.tour.ui.jouney.adapter.TouramigoNotesAdapter;
import com.jalleto.tour.ui.jouney.presenter.DetailsActivityPresenter;
import com.jalleto.tour.ui.jouney.view.DetailsActivityView;
import com.jalleto.tour.ui.main.MainActivity;
import com.jalleto.tour.ui.mine.activity.LoginActivity;
import com.jalleto.tour.ui.scenicspot.BaiduMapsBroadcast;
import com.jalleto.tour.ui.scenicspot.impl.OnPlayerEventImpl;
import com.jalleto.tour.utils.EllipsizingTextView;
import com.jalleto.tour.utils.PopUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.ScollListView;
import com.jalleto.tour.utils.Strings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the presenter's view, as the click listener for the city labels, notes row, menu
 * button and journeys header, and as the listener for map state sent through BaiduMapsBroadcast.
 */
public class JouneyFragment extends MvpBaseFragment<DetailsActivityView, DetailsActivityPresenter> implements DetailsActivityView, View.OnClickListener ,BaiduMapsBroadcast.BaiduMapsStateListener{
	@BindView(R.id.img_collection)
	ImageView img_collection;
	@BindView(R.id.relative_more)
	RelativeLayout relative_more;
	@BindView(R.id.address)
	TextView address;
	@BindView(R.id.fu_title)
	TextView fu_title;
	@BindView(R.id.strtcity)
	TextView strtcity;
	@BindView(R.id.endcity)
	TextView endcity;
	@BindView(R.id.aircraft)
	ImageView trafficType;
	@BindView(R.id.linear_layout)
	View linear_layout;
	@BindView(R.id.top_journeys)
	TextView top_journeys;
	ListView listview;
	private DateJounyDetailsAdapter dateAdapter;
	private ScollListView jouny_listview;
	private RelativeLayout continued;
	private DrawerLayout drawerlayout;
	private RelativeLayout re_details_main;
	public JouneyDetailsAdapter jouneyDetailsAdapter;
	@BindView(R.id.photo_tv_title)
	ImageView photo_tv_title;
	EllipsizingTextView jouny_nodetails;
	private RelativeLayout notesjouny;
	private ListView listviewmenu;
	@BindView(R.id.ll_back)
	LinearLayout ll_back;
	private PopupWindow optionMenu;
	private static String productId;
	public List<JouneyDetailsBean.AIlist> AIlist;
	private RelativeLayout relative;
	private ScollListView tourlistview;
	private TouramigoNotesAdapter touramigoNotesAdapter;
	private TextView tv_TouramigoNotes;
	ImageView suspend;
	@BindView(R.id.notdatas)
	TextView notdatas;
	private ImageView more_back;
	private ImageView iv_back;

	@BindView(R.id.layout_drawer)
	RelativeLayout layout_drawer;

	private TextView details_tv;
	/**
	 * Date of the day whose note row is showing; it is passed with the note id when that row is
	 * tapped.
	 */
	public String NotesDatas;

	@Override
	protected DetailsActivityPresenter createPresenter() {
		return new DetailsActivityPresenter();
	}

	@Override
	protected int initLayout() {
		return R.layout.fragment_jouney;
	}

	@Override
	protected void initView(View view) {
		super.initView(view);

		jouny_listview = (ScollListView) view.findViewById(R.id.jouny_listview);
		jouny_nodetails = (EllipsizingTextView) view.findViewById(R.id.jouny_nodetails);
		listview = (ListView) view.findViewById(R.id.date_listview);
		suspend = (ImageView) view.findViewById(R.id.suspend);
		notesjouny = (RelativeLayout) view.findViewById(R.id.relative_notesjouny);
		tourlistview = (ScollListView) view.findViewById(R.id.tourlistview);
		tv_TouramigoNotes = (TextView) view.findViewById(R.id.tv_TouramigoNotes);
		jouny_nodetails.setMaxLength(50);
		relative_more.setVisibility(View.VISIBLE);
		photo_tv_title.setVisibility(View.GONE);
		top_journeys.setVisibility(View.VISIBLE);
		img_collection.setVisibility(View.GONE);
		strtcity.setOnClickListener(this);
		endcity.setOnClickListener(this);
		relative_more.setOnClickListener(this);
		notesjouny.setOnClickListener(this);
		suspend.setOnClickListener(this);


		initData(); // 加载原始数据
		// An empty stored user id is treated as logged out: no request is made, login opens and
		// the host switches to tab 1. The cast requires the host activity to be MainActivity.
		String userId = (String) SPUtils.get(mContext, "id", "");
		String journeyId = (String) SPUtils.get(mContext, "JOUNNEYID", "");
		if (Strings.isNotEmpty(userId)) {
			mPresenter.getDetails(journeyId, userId, CommonConfig.langagerID);
		} else {
			LoginActivity.actionView(mContext);
			((MainActivity) mContext).setCurrentTab(1);

		}

		/**------------------注册地图状态广播--------------------*/
		IntentFilter intentFilter_Push = new IntentFilter(BaiduMapsBroadcast.BaidumapsStateFilterAction);
		// Registered on the context here and unregistered in onDestroy through this same field, so
		// the two calls must stay paired.
		baiduMapsBroadcast = new BaiduMapsBroadcast(this);
		mContext.registerReceiver(baiduMapsBroadcast, intentFilter_Push);

		// When playback completes, the spot adapter's two state values are reset to -10 and -1.
		onPlayerEventImpl = new OnPlayerEventImpl() {
			@Override
			public void onPlayComplete() {
				super.onPlayComplete();
				if (jouneyDetailsAdapter!=null) {
					jouneyDetailsAdapter.setDisappearState(-10);
					jouneyDetailsAdapter.setCurrentMusicState(-1);
				}
			}
		};
		getPlayService().setOnPlayEventListener(onPlayerEventImpl);
	}

	OnPlayerEventImpl onPlayerEventImpl;


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Must match the registerReceiver in initView; Android throws IllegalArgumentException
		// when unregistering a receiver that is not registered.
		mContext.unregisterReceiver(baiduMapsBroadcast);
	}

	/**
	 * Creates the three adapters empty, before any response arrives, so JouneyDetailsSuccess and
	 * the timeline clicks only have to call setData on them. The back row opens the list of all
	 * journeys.
	 */
	private void initData() {
		strtcity.setOnClickListener(this);
		top_journeys.setOnClickListener(this);
		dateAdapter = new DateJounyDetailsAdapter(getActivity());
		listview.setAdapter(dateAdapter);

		jouneyDetailsAdapter = new JouneyDetailsAdapter(getActivity(), "476");
		jouny_listview.setAdapter(jouneyDetailsAdapter);


		touramigoNotesAdapter = new TouramigoNotesAdapter(getActivity());
		tourlistview.setAdapter(touramigoNotesAdapter);


		ll_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AllJouneysActivity.actionView(getActivity());
			}
		});
	}

	public void getData() {
		new SimpleDateFormat("yyyy-MM-dd");
		new Date(System.currentTimeMillis());
	}

	public void fromMainActivityData(String data) {
		Log.e("Main传过来的数据", "" + data);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Sets the player listener again on each resume so this fragment gets completion events
		// after being paused, then redraws the spot list.
		getPlayService().setOnPlayEventListener(onPlayerEventImpl);
		jouneyDetailsAdapter.notifyDataSetChanged();
	}

	@Override
	public void JouneyDetailsSuccess(final JouneyDetailsBean datas) {
		if (datas != null) {
			// Both loops overwrite NotesDatas on each pass; the first day's Date, set below with its
			// note, replaces it. If JourneyDetailsList is empty, it ends as the last guide's MP3File.
			for (int i = 0; datas.JourneyTodayGuide != null && i < datas.JourneyTodayGuide.size(); i++) {
				NotesDatas = datas.JourneyTodayGuide.get(i).MP3File;
			}
			for (int i = 0; datas.JourneyDetailsList != null && i < datas.JourneyDetailsList.size(); i++) {
				NotesDatas = datas.JourneyDetailsList.get(i).Date;
			}
			// Only day 0 is read here, since the loop breaks after its first pass. A NoteId of "0"
			// hides the note row and text, and any other id shows the note. The id is stored as
			// the row's tag for onClick.
			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					String NoteId = datas.JourneyDetailsList.get(z).NoteId;
					String NoteContent = datas.JourneyDetailsList.get(z).NoteContent;
					NotesDatas = datas.JourneyDetailsList.get(z).Date;
					if (Strings.strEquals(NoteId, "0")) {
						notesjouny.setVisibility(View.GONE);
						jouny_nodetails.setVisibility(View.GONE);
					} else {
						notesjouny.setVisibility(View.VISIBLE);
						jouny_nodetails.setVisibility(View.VISIBLE);
						jouny_nodetails.setText("" + NoteContent);
					}
					notesjouny.setTag("" + NoteId);
					break;
				}
				// The guide-entry title and list are shown only when day 0 has a non-empty AIlist,
				// and are hidden otherwise.
				if (datas.JourneyDetailsList != null && datas.JourneyDetailsList.size() != 0) {

					JouneyDetailsBean.JourneyDetailsList tourmigointroduce = datas.JourneyDetailsList.get(0);
					if (tourmigointroduce.AIlist != null && tourmigointroduce.AIlist.size() != 0) {
						tv_TouramigoNotes.setVisibility(View.VISIBLE);
						tourlistview.setVisibility(View.VISIBLE);
						touramigoNotesAdapter.setData(tourmigointroduce.AIlist);

					} else {
						tv_TouramigoNotes.setVisibility(View.GONE);
						tourlistview.setVisibility(View.GONE);
					}
				} else {
					tv_TouramigoNotes.setVisibility(View.GONE);
					tourlistview.setVisibility(View.GONE);
				}
			}

			/* 左边时间线listview*/
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					// Tapping day i repeats the day-0 setup for i: it shows the day's merged
					// spots, moves the highlight, and updates the note row, its tag, NotesDatas
					// and the guide entries. The listener holds this response's datas until the
					// next response replaces it.
					setListViewClick(i, datas);
					dateAdapter.refreshAdapterData(i);
					if (datas.JourneyDetailsList != null) {
						if (datas.JourneyDetailsList.size() > i) {
							String NoteId = datas.JourneyDetailsList.get(i).NoteId;
							String NoteContent = datas.JourneyDetailsList.get(i).NoteContent;
							NotesDatas = datas.JourneyDetailsList.get(i).Date;
							if (Strings.strEquals(NoteId, "0")) {
								notesjouny.setVisibility(View.GONE);
								jouny_nodetails.setVisibility(View.GONE);
							} else {
								notesjouny.setVisibility(View.VISIBLE);
								jouny_nodetails.setVisibility(View.VISIBLE);
								jouny_nodetails.setText("" + NoteContent);
							}
							notesjouny.setTag("" + NoteId);
						}

					}
					if (datas.JourneyDetailsList != null) {
						JouneyDetailsBean.JourneyDetailsList tourmigointroduce = datas.JourneyDetailsList.get(i);

						if (tourmigointroduce.AIlist != null && tourmigointroduce.AIlist.size() != 0) {
							tv_TouramigoNotes.setVisibility(View.VISIBLE);
							touramigoNotesAdapter.setData(tourmigointroduce.AIlist);
							tourlistview.setVisibility(View.VISIBLE);
						} else {
							tv_TouramigoNotes.setVisibility(View.GONE);
							tourlistview.setVisibility(View.GONE);
						}
					}
				}
			});

			// A city without a spot list gets an empty one, so the passes and the merge below can
			// read every city's list.
			if (datas.JourneyDetailsList != null) {
				// Every day must have a non-null JourneyCityModels list, because these loops
				// iterate it without a check.
				for (JouneyDetailsBean.JourneyDetailsList day : datas.JourneyDetailsList) {
					for (JouneyDetailsBean.JourneyCityModels city : day.JourneyCityModels) {
						if (city.ProductSpotModels == null) {
							city.ProductSpotModels = new ArrayList<>();
						}
					}
				}
			}
			// Copy passes: each spot receives its city's CityName, TravelTraffType and CityId,
			// plus its day's NoteId and Id. They run before the merge below, because once several
			// cities share one list, the list no longer shows which city a spot came from.
			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
						String cityName = datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).CityName;
						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).CityName = cityName;
						}
					}
				}
			}
			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
						String travelTraffType = datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).TravelTraffType;
						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).TravelTraffType = travelTraffType;
						}
					}
				}
			}

			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					String NoteId = datas.JourneyDetailsList.get(z).NoteId;
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {

						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).NoteId = NoteId;
						}
					}
				}
			}
			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
						String cityId = datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).CityId;
						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).CityId = cityId;
						}
					}
				}
			}

			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					String NoteId = datas.JourneyDetailsList.get(z).NoteId;
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).NoteId = NoteId;
						}
					}
				}
			}

			// The day's Id is stored on each of its spots as customerId.
			if (datas.JourneyDetailsList != null) {
				for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
					String scustomerId = datas.JourneyDetailsList.get(z).Id;
					for (int i = 0; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
						for (int j = 0; j < datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.size(); j++) {
							datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels.get(j).customerId = scustomerId;
						}
					}
				}
			}

			if (datas.JourneyDetailsList != null) {
				if (datas.JourneyDetailsList != null && datas.JourneyDetailsList.size() > 0) {
					// The first day starts selected, matching the setListViewClick(0) call below.
					datas.JourneyDetailsList.get(0).select = true;
				}
				dateAdapter.setData(datas.JourneyDetailsList);
				if (datas.JourneyDetailsList.size() != 0) {
					for (int z = 0; z < datas.JourneyDetailsList.size(); z++) {
						if (datas.JourneyDetailsList.get(z).JourneyCityModels.size() != 0) {
							// Appends the spots of cities 1..n to city 0's list in place, so that
							// list becomes the whole day's spots. For example, cities with 2, 3
							// and 1 spots leave city 0 holding 6 spots in that order, while the
							// other cities' lists stay unchanged.
							List<JouneyDetailsBean.ProductSpotModels> daySpots = datas.JourneyDetailsList.get(z).JourneyCityModels.get(0).ProductSpotModels;
							for (int i = 1; i < datas.JourneyDetailsList.get(z).JourneyCityModels.size(); i++) {
								if (datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels != null && daySpots != null) {
									daySpots.addAll(datas.JourneyDetailsList.get(z).JourneyCityModels.get(i).ProductSpotModels);
								}
							}
						}
					}
				}
				// Shows day 0's merged spots as the starting selection.
				setListViewClick(0, datas);
			}
		} else {
			// A null response hides the journey layout and shows the no-data text in its place.
			layout_drawer.setVisibility(View.GONE);
			notdatas.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Loads day i's merged list, held in its first city, into the spot adapter. An index past the
	 * last day, or a day without cities, leaves the current list as it is. JourneyDetailsList must
	 * be non-null here.
	 */
	public void setListViewClick(int i, JouneyDetailsBean datas) {
		if (datas != null) {
			jouny_listview.setVisibility(View.GONE);
			jouny_listview.setVisibility(View.VISIBLE);
			if (datas.JourneyDetailsList.size() > i && datas.JourneyDetailsList.get(i).JourneyCityModels.size() != 0) {
				jouneyDetailsAdapter.setData(datas.JourneyDetailsList.get(i).JourneyCityModels.get(0).ProductSpotModels);
			}
		}
	}

	@Override
	public void JouneyDetailsFull(String message) {

	}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.relative_notesjouny:
				// The tag holds the shown day's NoteId as a string. The notes screen also receives
				// NotesDatas, that day's date.
				String noteId = (String) notesjouny.getTag();
				if (Strings.isNotEmpty(noteId)) {
					JounyNotesActivity.actionView(getActivity(), noteId, NotesDatas);

				}
				break;
			case R.id.top_journeys:
				AllJouneysActivity.actionView(getActivity());
				break;
			case R.id.relative_more://菜单
				// Builds a new popup anchored to the more button on every tap, passing this
				// fragment as its listener; the returned window is kept in optionMenu.
				optionMenu = PopUtils.initPopupWindow(getActivity(), this, relative_more);
				break;
			default:
				break;

		}

	}


	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			String userId = (String) SPUtils.get(mContext, "id", "");
			String journeyId = (String) SPUtils.get(mContext, "JOUNNEYID", "");
			if (Strings.isNotEmpty(userId)) {
				mPresenter.getDetails(journeyId, userId, CommonConfig.langagerID);
			} else {
				LoginActivity.actionView(mContext);
				((MainActivity) mContext).setCurrentTab(1);
			}
		}
	}


	public BaiduMapsBroadcast baiduMapsBroadcast;

	@Override
	public void baiduMapsStateListener(int currentMusicState) {
		Log.e("获取到地图界面传过来的数据",""+currentMusicState);
		// Passes the state value received through the map broadcast on to the spot adapter.
		jouneyDetailsAdapter.setCurrentMusicState(currentMusicState);
	}
}
