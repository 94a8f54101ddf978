#!/usr/bin/perl
# Makes one unpacked AAR res/ dir (under target/) digestible by Debian's aapt v1 with
# framework-res API 29. Idempotent. Usage: fix-aar-res.pl RESDIR
use strict; use warnings; use File::Find;
my $res = shift or die "usage: $0 RESDIR\n";
# dirs qualified -v30+ use API 31+ framework attrs/colors (android:lStar, system_accent1_*):
# drop them, the base dirs remain (what an API 29 device would use)
opendir(my $dh, $res) or die "$res: $!";
/-v(\d+)(?:-|$)/ && $1 >= 30 && system('rm', '-rf', "$res/$_") for readdir $dh;
closedir $dh;
my (%macro, %ids, %declared);        # aapt2 <macro>s: inline them
for my $vx (glob "$res/values/*.xml") {
  open my $f, '<', $vx or die; local $/; my $s = <$f>;
  $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
}
for (1 .. 5) { s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge for values %macro }
unlink "$res/values/aapt1-ids.xml";
find(sub {
  return unless /\.xml$/;
  open my $f, '<', $_ or die; local $/; my $s = <$f>; close $f; my $o = $s;
  # <attr format=".." name="android:x"/> in a styleable: 'already defined' in aapt v1
  $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  # android:lStar (API 31) is unknown to API 29: keep R.styleable.X_android_lStar as a local attr
  $s =~ s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  # <dimen>30%</dimen>: 'Fraction types not allowed' in aapt v1
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;   # aapt2 shorthand
  $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
  $s =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge;
  $ids{$1} = 1 while $s =~ m{"\@\+id/([\w.]+)"}g;
  $declared{$1 // $2} = 1 while $s =~ m{<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")}g;
  if ($s ne $o) { open my $w, '>', $_ or die; print $w $s; close $w; }
}, $res);
# aapt v1 rejects @id/x used above the @+id/x that defines it: declare all ids up front
delete @ids{keys %declared};
if (%ids) {
  mkdir "$res/values"; open my $w, '>', "$res/values/aapt1-ids.xml" or die;
  print $w "<resources>\n", (map { qq{  <item type="id" name="$_"/>\n} } sort keys %ids), "</resources>\n";
}
