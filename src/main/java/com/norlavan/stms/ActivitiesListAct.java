/*
 * Sets up a toolbar whose back arrow closes this screen, then sends each of the four room buttons
 * through one shared click handler that starts the matching room screen. No extras are passed, so
 * each room screen works from its own state.
 */
package com.norlavan.stms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.norlavan.stms.databinding.ActivitiesListActBinding;

/**
 * The rooms menu the dashboard's Class Rooms button opens: class rooms, HM room, staff room and
 * other rooms, each on its own screen.
 */
public class ActivitiesListAct extends AppCompatActivity implements View.OnClickListener {

    ActivitiesListActBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activities_list_act);
        // The toolbar must be installed as the action bar first, because the getSupportActionBar()
        // calls below depend on it being set.
        setSupportActionBar(mBinding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Rooms");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24);

        mBinding.myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All four buttons share this activity as listener, so onClick has to tell them apart.
        mBinding.classroomsBtn.setOnClickListener(this);
        mBinding.hmRoomBtn.setOnClickListener(this);
        mBinding.staffroomBtn.setOnClickListener(this);
        mBinding.othreroomsBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the binding's fields; a view that matches none of
        // them starts nothing.
        if (v == mBinding.classroomsBtn) {
            startActivity(new Intent(ActivitiesListAct.this, ClassRoomsAct.class));
        } else if (v == mBinding.hmRoomBtn) {
            startActivity(new Intent(ActivitiesListAct.this, HMRoomActivity.class));
        } else if (v == mBinding.staffroomBtn) {
            startActivity(new Intent(ActivitiesListAct.this, StafRoomActivity.class));
        } else if (v == mBinding.othreroomsBtn) {
            startActivity(new Intent(ActivitiesListAct.this, OtherRoomsActivity.class));
        }
    }
}
