/*
 * Supplies the cooking-mode pager with one CookingModeFragment per process step. The page count is
 * the size of the list passed to the constructor.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.io.Serializable;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.detail.Process;

public class ProcessPagerAdapter extends FragmentPagerAdapter {

  private List<Process> processes;

  ProcessPagerAdapter(FragmentManager fm, List<Process> processes) {
    super(fm);
    this.processes = processes;
  }

  @Override
  public int getCount() {
    return processes.size();
  }

  @Override
  public Fragment getItem(int position) {

    // Each page receives the whole process list plus its own position, so a fragment picks its
    // step by index. The cast requires the list to implement Serializable at run time.
    CookingModeFragment fragment = new CookingModeFragment();

    Bundle args = new Bundle();
    args.putSerializable("processes", (Serializable) processes);
    args.putInt("position", position);
    fragment.setArguments(args);

    return fragment;

  }

}
