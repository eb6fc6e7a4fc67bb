/*
 * Builds, in its constructor, a graph of t73 providers from the hn0 module, the component
 * arguments and three passed-in instances, and keeps each node in a public final field.
 * Constructors take fields assigned on earlier lines, so the statement order follows the
 * dependencies between nodes. Listener sets are merged with r73 from single-element providers and
 * whole-set providers, and string-keyed handler tables are built with n73 and p73 from
 * LinkedHashMaps. The three overrides read the graph: d() asks the Z1 provider, which is wired
 * from the load, click, impression and renderer nodes, for a qu0<id1>. zza() and g() return values
 * held by the ww0 and i21 arguments.
 */
package g.d.b.a.e.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Wires the providers of one ad request's object graph. */
public final class gn0 extends ld1 {
    /**
     * Module whose fields (h, Y, r, a0, L, N and others) are passed straight into many of the
     * providers below.
     */
    public final hn0 K2;
    /**
     * Metrics service kept for zza(), which returns its b field; the constructor also builds h,
     * g0, f1, u1, P and W from it.
     */
    public final ww0 a_4;
    /**
     * Session component kept for g(), which returns its n field; the constructor also builds many
     * listener-set providers from it.
     */
    public final i21 b;
    public final t73<Context> c;
    public final t73<kd0> d;
    public final t73<pb2> e;
    public final t73<z31<ox0>> f_4;
    public final t73<String> g_4;
    public final t73<ua2> h;
    public final t73<nk> i;
    public final t73<String> j;
    public final t73<hk> k;
    public final t73<d82> l;
    public final t73<pf1> m;
    public final t73<z31<ox0>> n;
    public final t73<pg1> o;
    public final t73<hg1> p;
    public final t73<we2> q;
    public final t73<kn1> r;
    public final t73<z31<ox0>> s;
    public final t73<rh1> t;
    public final t73<Set<z31<ox0>>> u_2;
    public final t73<Set<z31<ox0>>> v;
    public final t73<xi1> w;
    public final t73<z31<ox0>> x;
    public final t73<cg1> y;
    public final t73<cg1> z;
    public final t73<Map<ge2, cg1>> A;
    public final t73<dg1> B;
    public final t73<Set<z31<ne2>>> C;
    public final t73 D;
    public final t73<wg1> E;
    public final t73 F;
    public final t73<rn1> G;
    public final t73<z31<ne2>> H;
    public final t73<Set<z31<ne2>>> I;
    public final t73<eo1> J;
    public final t73<ho1> K;
    public final t73<z31<ne2>> L;
    public final t73<Set<z31<ne2>>> M;
    public final t73 N;
    public final t73<me2> O;
    public final t73<Context> P;
    public final t73<ApplicationInfo> Q;
    public final t73<PackageInfo> R;
    public final t73<gq2<String>> S;
    public final t73<g.d.b.a.a.x.b.f1> T;
    public final t73<ad0> U;
    public final t73<av0> V;
    public final t73<String> W;
    public final t73<zy1> X;
    public final t73<dy1> Y;
    public final t73<ux1> Z;
    public final t73<String> a0;
    public final t73<Set<String>> b0;
    public final t73<i12> c0;
    public final t73<ky1> d0;
    public final t73<b02> e0;
    public final t73 f0;
    public final t73<Bundle> g0;
    public final t73<q12> h0;
    public final t73<yz1> i0;
    public final t73<n12> j0;
    public final t73<n22> k0;
    public final t73<ry1> l0;
    public final t73<dz1> m0;
    public final t73<gq2<String>> n0;
    public final t73<zx1> o0;
    public final t73<j22> p0;
    public final t73<g32> q0;
    public final t73<s02> r0;
    public final t73<f22> s0;
    public final t73<g02> t0;
    public final t73<w02> u0;
    public final t73<wy1> v0;
    public final t73<kv1> w0;
    public final t73<a22> x0;
    public final t73<r22> y0;
    public final t73<g72> z0;
    public final t73<lz1> A0;
    public final t73<String> B0;
    public final t73<t12> C0;
    public final t73<qz1> D0;
    public final t73<o02> E0;
    public final t73<Set<u22<? extends t22<Bundle>>>> F0;
    public final t73<x22<Bundle>> G0;
    public final t73<rw0> H0;
    public final t73<wn1> I0;
    public final t73<ao1> J0;
    public final t73<lo1> K0;
    public final t73<co1> L0;
    public final t73<z31<ox0>> M0;
    public final t73<Set<z31<ox0>>> N0;
    public final t73<nx0> O0;
    public final t73<cl1> P0;
    public final t73 Q0;
    public final t73<Map<String, no0>> R0;
    public final t73<cp0> S0;
    public final t73<yo0> T0;
    public final t73<oo0> U0;
    public final t73<qo0> V0;
    public final t73<wo0> W0;
    public final t73<so0> X0;
    public final t73<ep0> Y0;
    public final t73<uo0> Z0;
    public final t73<Map<String, mo0>> a1;
    public final t73<ko0> b1;
    public final t73<bt1> c1;
    public final t73<rp1> d1;
    public final t73<at1> e1;
    public final t73<qa2> f1;
    public final t73<mf2> g1;
    public final t73<ld1> h1;
    public final t73<eu1> i1;
    public final t73<nu1<id1, ib2, kr1>> j1;
    public final t73<it1> k1;
    public final t73<nu1<id1, ib2, jr1>> l1;
    public final t73<mp1<id1>> m1;
    public final t73<lt1> n1;
    public final t73<gu1> o1;
    public final t73<mp1<id1>> p1;
    public final t73<gu> q1;
    public final t73<a01> r1;
    public final t73<de1> s1;
    public final t73<xt1> t1;
    public final t73<vw0> u1;
    public final t73<i21> v1;
    public final t73<ws1> w1;
    public final t73<Map<String, mp1<id1>>> x1;
    public final t73<ot0<id1>> y1;
    public final t73<ft1<id1>> z1;
    public final t73<z31<d21>> A1;
    public final t73<z31<d21>> B1;
    public final t73<Set<z31<d21>>> C1;
    public final t73<b21> D1;
    public final t73<pa2> E1;
    public final t73<nl1> F1;
    public final t73<an1> G1;
    public final t73<im1> H1;
    public final t73<fl1> I1;
    public final t73<yj1> J1;
    public final t73<xk1> K1;
    public final t73<Map<String, t73<vl1>>> L1;
    public final t73<z31<g01>> M1;
    public final t73<z31<g01>> N1;
    public final t73<bw0> O1;
    public final t73<z31<g01>> P1;
    public final t73<z31<g01>> Q1;
    public final t73<Set<z31<g01>>> R1;
    public final t73<Set<z31<g01>>> S1;
    public final t73<z31<g01>> T1;
    public final t73 U1;
    public final t73<z31<g01>> V1;
    public final t73<Set<z31<g01>>> W1;
    public final t73<e01> X1;
    public final t73<tl1> Y1;
    public final t73<qu0<id1>> Z1;
    public final t73<Set<z31<gy0>>> a2;
    public final t73<Set<z31<gy0>>> b2;
    public final t73<z31<lx0>> c2;
    public final t73<Set<z31<lx0>>> d2;
    public final t73<Set<z31<lx0>>> e2;
    public final t73<s31> f2;
    public final t73<z31<lx0>> g2;
    public final t73<z31<fy0>> h2;
    public final t73<z31<fy0>> i2;
    public final t73<Set<z31<fy0>>> j2;
    public final t73<Set<z31<fy0>>> k2;
    public final t73<Set<z31<xz0>>> l2;
    public final t73<z31<ao>> m2;
    public final t73<z31<ao>> n2;
    public final t73<Set<z31<ao>>> o2;
    public final t73<Set<z31<ao>>> p2;
    public final t73<Set<z31<h41>>> q2;
    public final t73<z31<zy0>> r2;
    public final t73<z31<zy0>> s2;
    public final t73<z31<zy0>> t2;
    public final t73<Set<z31<zy0>>> u2;
    public final t73<Set<z31<zy0>>> v2;
    public final t73<Set<z31<zy0>>> w2;
    public final t73<z31<zy0>> x2;
    public final t73<Set<z31<s9>>> y2;
    public final t73<Set<z31<s9>>> z2;
    public final t73<Set<z31<s9>>> A2;
    public final t73<s11> B2;
    public final t73<Set<z31<g.d.b.a.a.x.a.o>>> C2;
    public final t73<Set<z31<g.d.b.a.a.q.a>>> D2;
    public final t73<Set<z31<by0>>> E2;
    public final t73<Set<z31<yh2>>> F2;
    public final t73<Set<z31<yh2>>> G2;
    public final t73<fz0> H2;
    public final t73<Set<z31<ph>>> I2;
    public final t73<Set<z31<l11>>> J2;

    /**
     * The component arguments are passed into the factories that need them. The date, scheduled
     * and audio arguments are plain instances, so the constructor wraps them with l73.c to wire
     * them like the other providers.
     */
    public gn0(hn0 module, su0 logComponent, nb2 signalSourceComp, dw0 serviceComp, hh1 settingsComp,
            i21 sessionComp, ww0 metricsService, rb2 storageComp, pa2 audioProvider, d82 dateProvider2,
            g72 scheduledProvider) {
        super();
        K2 = module;
        this.a_4 = metricsService;
        this.b = sessionComp;
        // c, the Context provider built from storageComp and K2.h, is one of the most widely
        // shared nodes: d, g_4, P and many of the bundle sources read it.
        c = new vb2(storageComp, K2.h);
        this.d = new wb2(storageComp, K2.Y);
        // e combines c and d; f_4 reads it, as does X further down.
        e = j73.b(new qb2(c, this.d));
        f_4 = new ob2(signalSourceComp, e);
        g_4 = new mk1(c);
        // h wraps the metrics service and feeds i, w, U, X, Y, Z, a0, l0, x0, D0, P0, m1 and K1,
        // so it has to be set before all of them.
        this.h = new bx0(metricsService);
        this.i = new od1(this.h);
        // j is shared by k, q, C0 and H0, which all get this same provider object.
        j = j73.b(ok1.a);
        k = j73.b(new ze1(K2.h, g_4, K2.i, this.i, j));
        // l is the wrapped date instance and is read by m and by the bundle source k0.
        l = l73.c(dateProvider2);
        this.m = j73.b(new qf1(k, l));
        // n is the first of six nodes built from m with id2.a; B1, N1, i2, n2 and s2 follow the
        // same shape for other listener kinds.
        this.n = j73.b(new bf1(this.m, (t73) id2.a));
        this.o = j73.b(new qg1(K2.y, this.d));
        this.p = j73.b(new ig1(this.o, K2.y));
        this.q = j73.b(new qk1(j));
        this.r = j73.b(new ln1(this.q, K2.o, this.d));
        this.s = j73.b(new kg1(this.p, (t73) id2.a, this.r));
        this.t = j73.b(new sh1(K2.Z, K2.N));
        // u_2 and v are set-valued providers; they go into the load-listener merge as sets rather
        // than as single items.
        u_2 = new jh1(settingsComp, this.t, (t73) id2.a);
        this.v = new p21(sessionComp);
        w = j73.b(new bj1(K2.L, this.h));
        this.x = new aj1(w, (t73) id2.a);
        this.y = j73.b(gf1.a);
        this.z = j73.b(if1.a);
        // Two-entry enum-keyed table, SIGNALS to y and RENDERER to z; each key and provider is
        // passed to f.x.u.G0 with a label before the put, and a() yields A, which B reads together
        // with k.
        m73 factoryMapBuilder = n73.b(2);
        f.x.u.G0(ge2.SIGNALS, "key");
        f.x.u.G0(this.y, "provider");
        factoryMapBuilder.a_4.put(ge2.SIGNALS, this.y);
        f.x.u.G0(ge2.RENDERER, "key");
        f.x.u.G0(this.z, "provider");
        factoryMapBuilder.a_4.put(ge2.RENDERER, this.z);
        A = factoryMapBuilder.a();
        B = new eg1(k, A);
        C = j73.b(new kf1((t73) id2.a, B));
        // The capacity for one expected entry is computed once and reused for the two single-entry
        // maps, npaHandlers and networkSignalProviders.
        int singleEntryCapacity = f.x.u.R2(1);
        // Builder sized for one element and zero sets; D ends up as a one-element set provider
        // holding ng1.a, which E reads.
        q73 signalTypeSetBuilder = r73.b(1, 0);
        signalTypeSetBuilder.a.add(ng1.a);
        D = signalTypeSetBuilder.c();
        E = j73.b(new xg1(this.o, D, K2.r));
        // F has the same one-element, no-set shape as D but is built directly from a list and an
        // empty set list.
        ArrayList signalItems = new ArrayList<>(1);
        List signalSets = Collections.emptyList();
        signalItems.add(on1.a);
        F = new r73<>(signalItems, signalSets);
        G = j73.b(new sn1(F, this.q));
        H = j73.b(new mg1(E, (t73) id2.a, G));
        I = new qh1(settingsComp, this.t, (t73) id2.a);
        J = j73.b(fo1.a);
        K = new io1(J);
        L = j73.b(new vn1(K, (t73) id2.a));
        // Stage listeners merge two single items (H and L) with two set providers (C and I); the
        // merged M is wrapped by N and then by O.
        ArrayList stageListenerItems = new ArrayList<>(2);
        ArrayList stageListenerSets = new ArrayList<>(2);
        stageListenerSets.add(C);
        stageListenerItems.add(H);
        stageListenerSets.add(I);
        stageListenerItems.add(L);
        M = new r73<>(stageListenerItems, stageListenerSets);
        N = new qe2(M);
        O = j73.b(new oe2(id2.a, K2.n, N));
        // P is built from the metrics service and c and is read by Q, R, S, e0, x0, S0, g1, i1,
        // k1, n1, s1, t1 and I1.
        P = j73.b(new xw0(metricsService, c));
        Q = new gk1(P);
        R = j73.b(new lk1(P, Q));
        S = j73.b(new ek1(O, P));
        T = new sb2(storageComp, K2.Y);
        // U and V form a chain into W, and V is also handed to the logComponent-built nodes A1,
        // M1, c2, h2, m2 and r2.
        U = j73.b(new zu0(K2.r, this.d, this.h));
        V = j73.b(new bv0(K2.r, U));
        W = new zw0(metricsService, V);
        X = new az1(W, K2.x, V, e, this.h);
        Y = new fy1(K2.c0, this.h, c, K2.Y);
        Z = new wx1(K2.r, this.h);
        this.a0 = new pd1(this.h);
        // b0 is a one-element string set holding a0; both c0 and f0 read it.
        ArrayList stringItems = new ArrayList<>(1);
        List stringSets = Collections.emptyList();
        stringItems.add(this.a0);
        b0 = new r73<>(stringItems, stringSets);
        this.c0 = new k12(K2.a0, c, b0);
        this.d0 = new py1(K2.a0, K2.t, K2.E, K2.d0);
        e0 = new e02(P, id2.a);
        f0 = new iy1(b0);
        this.g0 = new yw0(metricsService);
        this.h0 = new s12(id2.a, this.g0);
        this.i0 = new zz1(c, id2.a);
        this.j0 = new o12(Q, R);
        this.k0 = new o22(l);
        this.l0 = new ty1(id2.a, this.h, K2.i, this.d);
        this.m0 = new fz1(id2.a, c);
        this.n0 = j73.b(new dk1(K2.O, c, id2.a));
        o0 = new ay1(this.n0, (t73) id2.a);
        p0 = new l22(id2.a, c, K2.i);
        q0 = new h32(id2.a, c);
        this.r0 = new u02(id2.a);
        s0 = new h22(K2.F, id2.a, c);
        t0 = new i02(id2.a);
        u0 = new y02(id2.a, K2.g0);
        v0 = new xy1((t73) id2.a, K2.Y);
        w0 = j73.b(new lv1(K2.t));
        x0 = new c22(id2.a, K2.n, this.a0, K2.v, P, this.h, w0);
        y0 = new s22(id2.a, c);
        z0 = l73.c(scheduledProvider);
        A0 = new mz1(z0);
        B0 = j73.b(jk1.a);
        C0 = new v12(j, B0);
        D0 = new sz1(id2.a, K2.G, this.h, this.a0);
        E0 = new q02(K2.a0, K2.L);
        // Capacity 29 matches the 29 adds that follow: 27 nodes from this constructor plus K2.c0
        // and K2.f0. Nodes such as w0, z0, B0, g0 and n0 are not added directly, only through x0,
        // A0, C0, h0 and o0.
        ArrayList bundleSourceItems = new ArrayList<>(29);
        List bundleSourceSets = Collections.emptyList();
        bundleSourceItems.add(X);
        bundleSourceItems.add(Y);
        bundleSourceItems.add(Z);
        bundleSourceItems.add(this.c0);
        bundleSourceItems.add(this.d0);
        bundleSourceItems.add(e0);
        bundleSourceItems.add(f0);
        bundleSourceItems.add(this.h0);
        bundleSourceItems.add(this.i0);
        bundleSourceItems.add(this.j0);
        bundleSourceItems.add(this.k0);
        bundleSourceItems.add(this.l0);
        bundleSourceItems.add(this.m0);
        bundleSourceItems.add(o0);
        bundleSourceItems.add(p0);
        bundleSourceItems.add(K2.c0);
        bundleSourceItems.add(q0);
        bundleSourceItems.add(K2.f0);
        bundleSourceItems.add(this.r0);
        bundleSourceItems.add(s0);
        bundleSourceItems.add(t0);
        bundleSourceItems.add(u0);
        bundleSourceItems.add(v0);
        bundleSourceItems.add(x0);
        bundleSourceItems.add(y0);
        bundleSourceItems.add(A0);
        bundleSourceItems.add(C0);
        bundleSourceItems.add(D0);
        bundleSourceItems.add(E0);
        F0 = new r73<>(bundleSourceItems, bundleSourceSets);
        // G0 combines the bundle-source set F0 with id2.a, and H0 receives it as its last
        // argument.
        G0 = new y22<>((t73) id2.a, F0);
        // H0 collects O, Q, g_4, R, S, T, j and G0; both K0 and the root Z1 read it.
        H0 = new sw0(O, K2.i, Q, g_4, hk1.a, R, S, T, j, G0);
        I0 = new xn1(c);
        J0 = new bo1(I0, K2.q);
        // K0 feeds L0, and L0 feeds both M0 (a load listener) and x2 further down.
        K0 = new mo1(c, H0, J, J0, T);
        L0 = j73.b(new do1(K0, T));
        M0 = j73.b(new tn1(L0, (t73) id2.a));
        // Load listeners: five single items (f_4, n, s, x, M0) and two set providers (u_2, v); O0
        // wraps the merge with sessionComp and z1 reads it.
        ArrayList loadListenerItems = new ArrayList<>(5);
        ArrayList loadListenerSets = new ArrayList<>(2);
        loadListenerItems.add(f_4);
        loadListenerItems.add(this.n);
        loadListenerItems.add(this.s);
        loadListenerSets.add(u_2);
        loadListenerSets.add(this.v);
        loadListenerItems.add(this.x);
        loadListenerItems.add(M0);
        N0 = new r73<>(loadListenerItems, loadListenerSets);
        O0 = j73.b(new j21(sessionComp, N0));
        P0 = new dl1(K2.N, c, K2.i, this.h, (t73) id2.a, this.a0);
        Q0 = new bp0(K2.h0);
        // Single-entry handler table keyed "setAppMeasurementNPA"; n73 turns it into R0, which b1
        // combines with a1.
        LinkedHashMap npaHandlers = new LinkedHashMap<>(singleEntryCapacity);
        f.x.u.G0("setAppMeasurementNPA", "key");
        f.x.u.G0(Q0, "provider");
        npaHandlers.put("setAppMeasurementNPA", Q0);
        R0 = new n73<>(npaHandlers);
        S0 = new dp0(P);
        T0 = new zo0(K2.g0);
        U0 = j73.b(new po0(T));
        V0 = new ro0(T);
        W0 = new xo0(c);
        X0 = new to0(K2.L);
        Y0 = new fp0(K2.L);
        Z0 = new vo0(K2.L);
        // Sized for eight entries, matching the eight handler names put below. Each g.a.a.a.a.u
        // call takes the key, the provider, their labels and the map, like the two f.x.u.G0 calls
        // and put used for the last entry.
        LinkedHashMap settingHandlers = new LinkedHashMap<>(f.x.u.R2(8));
        g.a.a.a.a.u("setCookie", "key", S0, "provider", settingHandlers, "setCookie", S0);
        g.a.a.a.a.u("setRenderInBrowser", "key", T0, "provider", settingHandlers, "setRenderInBrowser", T0);
        g.a.a.a.a.u("contentUrlOptedOutSetting", "key", U0, "provider", settingHandlers,
                "contentUrlOptedOutSetting", U0);
        g.a.a.a.a.u("contentVerticalOptedOutSetting", "key", V0, "provider", settingHandlers,
                "contentVerticalOptedOutSetting", V0);
        g.a.a.a.a.u("setAppMeasurementConsentConfig", "key", W0, "provider", settingHandlers,
                "setAppMeasurementConsentConfig", W0);
        g.a.a.a.a.u("setInspectorGesture", "key", X0, "provider", settingHandlers, "setInspectorGesture", X0);
        g.a.a.a.a.u("setTestMode", "key", Y0, "provider", settingHandlers, "setTestMode", Y0);
        f.x.u.G0("setPolicyViolations", "key");
        f.x.u.G0(Z0, "provider");
        settingHandlers.put("setPolicyViolations", Z0);
        this.a1 = new n73<>(settingHandlers);
        // b1 merges the one-entry table R0 and the eight-entry table a1 and is passed to Z1.
        b1 = new lo0(R0, this.a1);
        c1 = new ct1(K2.i0, K2.s, K2.S, K2.o);
        d1 = j73.b(sp1.a);
        // e1 combines sessionComp, c1 and d1; both g1 and z1 read it, and d1 is also passed on to
        // z1 and Z1.
        e1 = j73.b(new e31(sessionComp, K2.r, c1, d1));
        f1 = new ax0(metricsService);
        this.g1 = j73.b(new nf2(e1, K2.i, W, K2.x, P, f1, K2.r, K2.O));
        // Provider that hands out this component itself.
        this.h1 = l73.b(this);
        this.i1 = new fu1(P, K2.p, this.h1);
        // j1 and l1 share O and K2.a0 but differ in their third argument (K2.u versus K2.k0) and
        // fourth (i1 versus k1); m1 combines both with h.
        j1 = new ou1<>(O, (t73) K2.a0, (t73) K2.u, this.i1);
        k1 = new jt1(P, K2.p, this.h1);
        l1 = new ou1<>(O, (t73) K2.a0, (t73) K2.k0, k1);
        this.m1 = new md1(j1, l1, this.h);
        this.n1 = new mt1(P, this.h1);
        this.o1 = new hu1(w0);
        this.p1 = new qd1(O, K2.a0, this.n1, this.o1);
        this.q1 = j73.b(new hu(c, K2.n, K2.j0));
        this.r1 = new nw0(K2.r0);
        // s1 collects q1, r1, k and several module fields, and t1 below is the only node here that
        // reads it.
        s1 = j73.b(new fe1(yn0.a, P, K2.O, this.q1, K2.i, K2.P, k, this.r1));
        this.t1 = new yt1(P, K2.i, this.h, K2.p, this.h1, s1, kz.a);
        this.u1 = new cx0(metricsService);
        v1 = new a31(sessionComp);
        this.w1 = new xs1(K2.N, this.u1, v1);
        // Four renderers keyed by name; x1 is wrapped by y1, and y1 is passed into z1.
        LinkedHashMap renderers = new LinkedHashMap<>(f.x.u.R2(4));
        g.a.a.a.a.u("ThirdPartyRenderer", "key", this.m1, "provider", renderers, "ThirdPartyRenderer", this.m1);
        g.a.a.a.a.u("RtbRendererRewarded", "key", this.p1, "provider", renderers, "RtbRendererRewarded",
                this.p1);
        g.a.a.a.a.u("FirstPartyRenderer", "key", this.t1, "provider", renderers, "FirstPartyRenderer", this.t1);
        f.x.u.G0("RecursiveRenderer", "key");
        f.x.u.G0(this.w1, "provider");
        renderers.put("RecursiveRenderer", this.w1);
        this.x1 = new n73<>(renderers);
        this.y1 = j73.b(new qt0<>(this.x1));
        // z1 joins O, e1, the load listeners O0, g1, the renderer table y1 and d1 before Z1 reads
        // it.
        z1 = new gt1<>(O, e1, O0, this.g1, (t73) K2.R, this.y1, (t73) id2.a, (t73) K2.n, d1);
        A1 = new yu0(logComponent, V);
        B1 = j73.b(new df1(this.m, (t73) id2.a));
        // Click listeners are two single items and no sets; D1 wraps the merge and Z1 reads it.
        List clickListenerItems = new ArrayList<>(2);
        List clickListenerSets = Collections.emptyList();
        clickListenerItems.add(A1);
        clickListenerItems.add(B1);
        C1 = new r73<>(clickListenerItems, clickListenerSets);
        D1 = j73.b(new c21(C1));
        E1 = l73.c(audioProvider);
        F1 = new ol1(K2.h);
        // G1 is shared by H1 and J1, and J1 feeds K1 together with h and J.
        G1 = new bn1(K2.h, K2.p, km0.a, K2.l0, K2.m0, K2.n0, hm0.a);
        H1 = new jm1(id2.a, F1, G1);
        I1 = new nk1(P);
        J1 = new zj1(md2.a, id2.a, I1, G1);
        K1 = new yk1(this.h, J1, id2.a, K2.n, J);
        // Unlike the n73 tables, this one goes through p73 and is typed as a map of providers
        // rather than of values; its one entry, "Network" to K1, reaches Z1 through Y1.
        LinkedHashMap networkSignalProviders = new LinkedHashMap<>(singleEntryCapacity);
        f.x.u.G0("Network", "key");
        f.x.u.G0(K1, "provider");
        networkSignalProviders.put("Network", K1);
        L1 = new p73<>(networkSignalProviders);
        M1 = new xu0(logComponent, V);
        N1 = j73.b(new ff1(this.m, (t73) id2.a));
        O1 = j73.b(new cw0(c, this.h, K2.i, T, K2.E));
        P1 = j73.b(new ew0(serviceComp, O1));
        Q1 = j73.b(new jg1(this.p, (t73) id2.a, this.r));
        R1 = new mh1(settingsComp, this.t, (t73) id2.a);
        S1 = new y21(sessionComp);
        T1 = new zi1(w, (t73) id2.a);
        U1 = new ql1(c, K2.F);
        V1 = j73.b(new fk1(U1, (t73) id2.a));
        // Impression listeners are six single items (M1, N1, P1, Q1, T1, V1) and two set providers
        // (R1, S1); X1 wraps the merge and Y1 combines it with L1.
        List impressionListenerItems = new ArrayList<>(6);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListenerItems.add(M1);
        impressionListenerItems.add(N1);
        impressionListenerItems.add(P1);
        impressionListenerItems.add(Q1);
        impressionListenerSets.add(R1);
        impressionListenerSets.add(S1);
        impressionListenerItems.add(T1);
        impressionListenerItems.add(V1);
        W1 = new r73<>(impressionListenerItems, impressionListenerSets);
        X1 = new f01(W1);
        Y1 = new ul1(L1, id2.a, X1);
        // Z1 is the root that d() reads, and it is built from the nodes assembled above, so it has
        // to be the last of them.
        Z1 = j73.b(new ru0<>(P0, this.h, O, b1, z1, D1, E1, H1, H0, (t73) id2.a, Y1, d1));
        // From here on, listener kinds follow two shapes: settingsComp-based sets taking t and
        // id2.a, and sets built from sessionComp alone.
        this.a2 = new kh1(settingsComp, this.t, (t73) id2.a);
        b2 = new k21(sessionComp);
        c2 = new uu0(logComponent, V);
        d2 = new ih1(settingsComp, this.t, (t73) id2.a);
        e2 = new s21(sessionComp);
        f2 = j73.b(t31.a);
        g2 = new nd1(f2);
        this.h2 = new vu0(logComponent, V);
        this.i2 = j73.b(new cf1(this.m, (t73) id2.a));
        j2 = new ph1(settingsComp, this.t, (t73) id2.a);
        k2 = new r21(sessionComp);
        l2 = new x21(sessionComp);
        m2 = new tu0(logComponent, V);
        this.n2 = j73.b(new af1(this.m, (t73) id2.a));
        this.o2 = new oh1(settingsComp, this.t, (t73) id2.a);
        this.p2 = new o21(sessionComp);
        q2 = new c31(sessionComp);
        this.r2 = j73.b(new wu0(logComponent, V));
        s2 = j73.b(new ef1(this.m, (t73) id2.a));
        this.t2 = j73.b(new lg1(this.p, (t73) id2.a, this.r));
        u2 = new lh1(settingsComp, this.t, (t73) id2.a);
        v2 = new t21(sessionComp);
        w2 = new l21(sessionComp);
        x2 = j73.b(new un1(L0, (t73) id2.a));
        this.y2 = new nh1(settingsComp, this.t, (t73) id2.a);
        z2 = new z21(sessionComp);
        // App-event listeners come only from the two set providers y2 and z2, with no single
        // items; B2 wraps the merge.
        List appEventItems = Collections.emptyList();
        List appEventSets = new ArrayList<>(2);
        appEventSets.add(this.y2);
        appEventSets.add(z2);
        A2 = new r73<>(appEventItems, appEventSets);
        B2 = j73.b(new t11(A2));
        C2 = new m21(sessionComp);
        D2 = new f31(sessionComp);
        E2 = new q21(sessionComp);
        F2 = new v21(sessionComp);
        // Size listeners are a single set provider, F2, merged into G2 and wrapped by H2.
        List sizeListenerItems = Collections.emptyList();
        List sizeListenerSets = new ArrayList<>(1);
        sizeListenerSets.add(F2);
        G2 = new r73<>(sizeListenerItems, sizeListenerSets);
        H2 = j73.b(new gz0(G2));
        I2 = new b31(sessionComp);
        J2 = new n21(sessionComp);
    }

    @Override
    public final u72 g() {
        // Returns the n field of the i21 passed in as sessionComp.
        return b.n;
    }

    @Override
    public final ua2 zza() {
        ua2 requestConfig = a_4.b;
        // The value is passed to f.x.u.M1 before it is returned.
        f.x.u.M1(requestConfig);
        return requestConfig;
    }

    @Override
    public final qu0<id1> d() {
        // Each call asks the root provider Z1 for its value.
        return Z1.a();
    }
}
