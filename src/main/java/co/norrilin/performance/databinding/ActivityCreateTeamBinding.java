/*
 * Binds the create-team screen's views to a CreateTeamViewModel: two-way text for the team name
 * and description, an error message on the name field, the recycler view's adapter, and two click
 * targets. Observable-field changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of the flags, clears them, reads only the view-model
 * values those bits cover, and pushes them into the views. Edits go the other way: the inverse
 * binding listeners copy the view text back into the view model's observable fields. The static
 * inflate and bind methods create instances, and bind rejects a view whose tag does not name this
 * layout.
 */
package co.norrilin.performance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.util.binding.TextViewBinding;
import co.norrilin.performance.viewmodel.user.CreateTeamViewModel;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Implements OnClickListener.Listener so that both click callbacks land in
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class ActivityCreateTeamBinding extends ViewDataBinding implements OnClickListener.Listener {
	
	/**
	 * Both this and sViewsWithIds are null, so mapBindings gets no included layouts and no extra
	 * id lookups, and only the seven tagged views are collected.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final NestedScrollView mboundView0;
	@NonNull
	private final MaterialEditText mboundView1;
	@NonNull
	private final EditText mboundView2;
	@NonNull
	private final LinearLayout mboundView3;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final TextView mboundView6;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * Built with source id 2, so a click on mboundView6 reaches deleteTeam.
	 */
	@Nullable
	private final View.OnClickListener mCallback99;
	/**
	 * Built with source id 1, so a click on mboundView3 reaches addNewMember.
	 */
	@Nullable
	private final View.OnClickListener mCallback98;
	@Nullable
	private CreateTeamViewModel mViewModel;
	/**
	 * Runs when the text of mboundView1 changes, once executeBindings has attached it as a text
	 * watcher under bit 0x10. It writes the text into teamName; if the view model or the field is
	 * null, the edit is dropped. That set fires onChangeViewModelTeamName, which marks bit 0x1 so
	 * the text is later written back to the view.
	 */
	private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Inverse of viewModel.getTeamName()
				String teamName = TextViewBindingAdapter.getTextString(mboundView1);
				// localize variables for thread safety
				// viewModel
				CreateTeamViewModel viewModel = mViewModel;
				// viewModel.getTeamName()
				android.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel.getTeamName() != null
				boolean viewModelTeamNameJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModelTeamName = viewModel.getTeamName();

					viewModelTeamNameJavaLangObjectNull = (viewModelTeamName) != (null);
					if (viewModelTeamNameJavaLangObjectNull) {




						viewModelTeamName.set(((java.lang.String) (teamName)));
					}
				}
			}
		};
	/**
	 * Mirrors the team-name listener for mboundView2. It writes into the description field, whose
	 * change then marks bit 0x4.
	 */
	private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Inverse of viewModel.getDescription()
				String description = TextViewBindingAdapter.getTextString(mboundView2);
				// localize variables for thread safety
				// viewModel
				CreateTeamViewModel viewModel = mViewModel;
				// viewModel.getDescription()
				android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel.getDescription() != null
				boolean viewModelDescriptionJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModelDescription = viewModel.getDescription();

					viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
					if (viewModelDescriptionJavaLangObjectNull) {




						viewModelDescription.set(((java.lang.String) (description)));
					}
				}
			}
		};

	/**
	 * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public ActivityCreateTeamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the number of observable-field slots this binding can register, matching the ids 0
		// to 2 used by updateRegistration.
		super(bindingComponent, root, 3);
		// 7 is the number of tagged views; recyclerView sits at index 5 and mboundView6 at index
		// 6.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.mboundView0 = (NestedScrollView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (MaterialEditText) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (EditText) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (LinearLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (TextView) bindings[6];
		this.mboundView6.setTag(null);
		this.recyclerView = (RecyclerView) bindings[5];
		this.recyclerView.setTag(null);
		setRootTag(root);
		// listeners
		mCallback99 = new OnClickListener(this, 2);
		mCallback98 = new OnClickListener(this, 1);
		// Queues the first full binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Plain assignment to 0x10 is enough because every mask in executeBindings includes
			// 0x10. With only this bit set, all four view-model reads and every view update run.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 4 is the id of the viewModel variable, the same id passed to notifyPropertyChanged. Any
		// other id is reported as not handled by returning false.
		if (4 == variableId) {
			setViewModel(((CreateTeamViewModel) (variable)));
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable CreateTeamViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Every mask tested in executeBindings also includes 0x8, so a new view model, or
			// null, refreshes all fields and re-registers all three observers.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Nullable
	public CreateTeamViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for teamName, 1 for
		// teamNameError, 2 for description. A true result tells the base class that a rebind is
		// needed.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelTeamName(((android.databinding.ObservableField<java.lang.String>) (object)), fieldId);
			case 1 :
				return onChangeViewModelTeamNameError(((android.databinding.ObservableField<java.lang.String>) (object)), fieldId);
			case 2 :
				return onChangeViewModelDescription(((android.databinding.ObservableField<java.lang.String>) (object)), fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelTeamName(android.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
		// Only fieldId 0 marks the team name dirty; any other id returns false and triggers
		// nothing.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTeamNameError(android.databinding.ObservableField<java.lang.String> ViewModelTeamNameError, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and cleared under the same lock, so a change that arrives during this
		// pass sets new bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelTeamNameGet = null;
		android.databinding.ObservableField<java.lang.String> viewModelTeamName = null;
		android.databinding.ObservableField<java.lang.String> viewModelTeamNameError = null;
		java.lang.String viewModelDescriptionGet = null;
		co.norrilin.performance.viewmodel.user.CreateTeamViewModel viewModel = mViewModel;
		co.norrilin.performance.ui.user.CreateTeamAdapter viewModelAdapter = null;
		java.lang.String viewModelTeamNameErrorGet = null;
		android.databinding.ObservableField<java.lang.String> viewModelDescription = null;

		if ((dirtyFlags & 0x1fL) != 0) {
			// 0x19 is teamName (0x1), viewModel (0x8) and full invalidation (0x10). For example,
			// if only the team name changed, dirtyFlags is 0x1: this block and the setText below
			// run, while the 0x18, 0x1a and 0x1c blocks are skipped.
			if ((dirtyFlags & 0x19L) != 0) {
					if (viewModel != null) {
						// read viewModel.getTeamName()
						viewModelTeamName = viewModel.getTeamName();
					}
					// Points slot 0 at the current field, which is null when there is no view
					// model, so later changes come only from that field.
					updateRegistration(0, viewModelTeamName);
					if (viewModelTeamName != null) {
						// read viewModel.getTeamName().get()
						viewModelTeamNameGet = viewModelTeamName.get();
					}
			}
			// The adapter is not observable, so it is read again only for a new view model or a
			// full invalidation.
			if ((dirtyFlags & 0x18L) != 0) {
					if (viewModel != null) {
						// read viewModel.getAdapter()
						viewModelAdapter = viewModel.getAdapter();
					}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
					if (viewModel != null) {
						// read viewModel.getTeamNameError()
						viewModelTeamNameError = viewModel.getTeamNameError();
					}
					updateRegistration(1, viewModelTeamNameError);
					if (viewModelTeamNameError != null) {
						// read viewModel.getTeamNameError().get()
						viewModelTeamNameErrorGet = viewModelTeamNameError.get();
					}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
					if (viewModel != null) {
						// read viewModel.getDescription()
						viewModelDescription = viewModel.getDescription();
					}
					updateRegistration(2, viewModelDescription);
					if (viewModelDescription != null) {
						// read viewModel.getDescription().get()
						viewModelDescriptionGet = viewModelDescription.get();
					}
			}
		}
		// With no view model, viewModelTeamNameGet stays null and is still passed to setText.
		if ((dirtyFlags & 0x19L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView1, viewModelTeamNameGet);
		}
		// This setup runs only on full invalidation: hints, text watchers, fixed labels and click
		// listeners are installed then, not on each field change.
		if ((dirtyFlags & 0x10L) != 0) {

			TextViewBinding.bindLocaleHint(this.mboundView1, "Enter your group name");
			TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null
				, (TextViewBindingAdapter.OnTextChanged)null
				, (TextViewBindingAdapter.AfterTextChanged)null
				, mboundView1androidTextAttrChanged);
			TextViewBinding.bindLocaleHint(this.mboundView2, "Add Description");
			TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null
				, (TextViewBindingAdapter.OnTextChanged)null
				, (TextViewBindingAdapter.AfterTextChanged)null
				, mboundView2androidTextAttrChanged);
			this.mboundView3.setOnClickListener(mCallback98);
			TextViewBindingAdapter.setText(this.mboundView4, "Add member");
			TextViewBindingAdapter.setText(this.mboundView6, "Delete Team");
			this.mboundView6.setOnClickListener(mCallback99);
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// Receives the error string, or null when the view model or its error field is absent.
			co.norrilin.performance.util.binding.EditTextBinding.bindErrorMessage(this.mboundView1, viewModelTeamNameErrorGet);
		}
		if ((dirtyFlags & 0x1cL) != 0) {

			TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGet);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			// Receives null when there is no view model.
			co.norrilin.performance.util.binding.RecyclerViewBinding.bindAdapter(this.recyclerView, viewModelAdapter);
		}
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		switch(sourceId) {
			// Source id 1 was given to mCallback98, which is the listener on mboundView3.
			case 1: {
				// localize variables for thread safety
				// viewModel
				co.norrilin.performance.viewmodel.user.CreateTeamViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// The click is ignored while no view model is set.
					viewModel.addNewMember(callbackArg_0);
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// viewModel
				co.norrilin.performance.viewmodel.user.CreateTeamViewModel viewModel = mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;



				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {



					// As above, nothing happens without a view model.
					viewModel.deleteTeam(callbackArg_0);
				}
				break;
			}
		}
	}
	@NonNull
	public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default binding component.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.<ActivityCreateTeamBinding>inflate(inflater, co.norrilin.performance.R.layout.activity_create_team, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityCreateTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates the layout with no parent, then goes through bind so the tag check still
		// applies.
		return bind(inflater.inflate(co.norrilin.performance.R.layout.activity_create_team, null, false), bindingComponent);
	}
	@NonNull
	public static ActivityCreateTeamBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityCreateTeamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root tag identifies the layout a view was inflated from. A view from any other
		// layout throws a RuntimeException instead of being cast and mapped.
		if (!"layout/activity_create_team_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityCreateTeamBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): viewModel.teamName
        flag 1 (0x2L): viewModel.teamNameError
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
